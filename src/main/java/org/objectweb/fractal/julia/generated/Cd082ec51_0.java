/*
 * Forwards the BladeInsertResponse callbacks completed, aborted and alarm to a target object, as a
 * Julia BasicComponentInterface. setFcItfImpl stores the target, getFcItfImpl returns it, and each
 * forwarding method reads it once, throws NullPointerException if it is unset, then delegates the
 * call unchanged.
 */
package org.objectweb.fractal.julia.generated;

public class Cd082ec51_0 extends org.objectweb.fractal.julia.BasicComponentInterface
  implements org.ow2.clif.server.api.BladeInsertResponse, org.objectweb.fractal.julia.loader.Generated {

  /**
   * This interface's implementation.
   */
  private org.ow2.clif.server.api.BladeInsertResponse impl;


  /**
   * Leaves impl null, so calls fail until setFcItfImpl supplies a target.
   */
  public Cd082ec51_0 () {
  }

  public Cd082ec51_0 (final org.objectweb.fractal.api.Component owner, final String name, final org.objectweb.fractal.api.Type type, final boolean isInternal, final Object impl) {
    super(owner, name, type, isInternal, impl);
  }

  public String getFcGeneratorParameters() {
  return "((org.objectweb.fractal.julia.asm.InterfaceClassGenerator org.objectweb.fractal.julia.BasicComponentInterface) (org.ow2.clif.server.api.BladeInsertResponse))";
  }

  public Object getFcItfImpl() {
    return impl;
  }

  public void setFcItfImpl(final Object itfImpl) {
    // A non-null object that does not implement BladeInsertResponse makes this cast throw
    // ClassCastException; null is accepted and clears the target.
    this.impl = (org.ow2.clif.server.api.BladeInsertResponse) itfImpl;
  }

  public void completed() {
    // Reading the field once keeps the null check and the call on the same target, even if
    // setFcItfImpl runs concurrently.
    org.ow2.clif.server.api.BladeInsertResponse impl = this.impl;
    if (impl == null) {
      throw new NullPointerException(
        "Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");
    }
    impl.completed();
  }

  public void aborted() {
    org.ow2.clif.server.api.BladeInsertResponse impl = this.impl;
    if (impl == null) {
      throw new NullPointerException(
        "Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");
    }
    impl.aborted();
  }

  public void alarm(final org.ow2.clif.storage.api.AlarmEvent event) {
    org.ow2.clif.server.api.BladeInsertResponse impl = this.impl;
    if (impl == null) {
      throw new NullPointerException(
        "Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");
    }
    impl.alarm(event);
  }

}
