/*
 * Forwards each NamingService call made on this component interface (bind, rebind, unbind, lookup,
 * list) to a delegate held in the impl field. setFcItfImpl sets that delegate and must run before
 * any service call. Until then, every service method throws NullPointerException instead of
 * forwarding.
 */
package org.objectweb.fractal.julia.generated;

public class C46dac190_0 extends org.objectweb.fractal.julia.BasicComponentInterface implements org.objectweb.fractal.rmi.registry.NamingService, org.objectweb.fractal.julia.loader.Generated {

  public C46dac190_0() {
  }

  public C46dac190_0(org.objectweb.fractal.api.Component owner, String name, org.objectweb.fractal.api.Type type, boolean isFcInternalItf, Object impl) {
    super(owner, name, type, isFcInternalItf, impl);
  }

  /**
   * Returns a fixed descriptor string naming, in one parenthesized expression, a class generator,
   * the base class and the implemented service interface.
   */
  public String getFcGeneratorParameters() {
    return "((org.objectweb.fractal.julia.asm.InterfaceClassGenerator org.objectweb.fractal.julia.BasicComponentInterface) (org.objectweb.fractal.rmi.registry.NamingService))";
  }

  public Object getFcItfImpl() {
    return impl;
  }

  /**
   * Null until setFcItfImpl is called; getFcItfImpl hands it back typed only as Object.
   */
  private org.objectweb.fractal.rmi.registry.NamingService impl;

  public void setFcItfImpl(Object o) {
    // A value that is not a NamingService makes this cast throw ClassCastException, so the
    // previous delegate stays in place.
    impl = (org.objectweb.fractal.rmi.registry.NamingService) o;
  }

  public org.objectweb.fractal.api.Component unbind(String name) {
    // Reads the field once into a local, so the null check and the forwarded call below use the
    // same delegate even if setFcItfImpl runs in between.
    org.objectweb.fractal.rmi.registry.NamingService impl = this.impl;
    if (impl == null) {
      throw new NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");
    }
    // The delegate's result and any exception it throws pass through unchanged.
    return impl.unbind(name);
  }

  public String[] list() {
    org.objectweb.fractal.rmi.registry.NamingService impl = this.impl;
    if (impl == null) {
      throw new NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");
    }
    return impl.list();
  }

  public org.objectweb.fractal.api.Component rebind(String name, org.objectweb.fractal.api.Component comp) {
    org.objectweb.fractal.rmi.registry.NamingService impl = this.impl;
    if (impl == null) {
      throw new NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");
    }
    return impl.rebind(name, comp);
  }

  public org.objectweb.fractal.api.Component lookup(String name) {
    org.objectweb.fractal.rmi.registry.NamingService impl = this.impl;
    if (impl == null) {
      throw new NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");
    }
    return impl.lookup(name);
  }

  public boolean bind(String name, org.objectweb.fractal.api.Component comp) {
    org.objectweb.fractal.rmi.registry.NamingService impl = this.impl;
    if (impl == null) {
      throw new NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");
    }
    return impl.bind(name, comp);
  }

}
