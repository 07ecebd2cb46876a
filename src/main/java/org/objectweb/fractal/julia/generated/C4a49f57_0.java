/*
 * Presents a component's NamingServiceAttributes interface by passing each persistence getter and
 * setter to one implementation object held in impl. setFcItfImpl must store a non-null target
 * before any forwarded call. Until then, or after null is stored, every forwarded method throws
 * NullPointerException. getFcItfImpl and setFcItfImpl let outside code read or replace that target
 * at runtime.
 */
package org.objectweb.fractal.julia.generated;

public class C4a49f57_0 extends org.objectweb.fractal.julia.BasicComponentInterface implements org.objectweb.fractal.rmi.registry.NamingServiceAttributes,org.objectweb.fractal.julia.loader.Generated {

  /**
   * Forwarding target, which is null until setFcItfImpl stores one.
   */
  private org.objectweb.fractal.rmi.registry.NamingServiceAttributes impl;

  public C4a49f57_0 () {
  }

  /**
   * itfImpl goes only to the superclass, and this class never assigns it to impl itself.
   */
  public C4a49f57_0 (org.objectweb.fractal.api.Component component,String name,org.objectweb.fractal.api.Type type,boolean internal,Object itfImpl) {
    super(component,name,type,internal,itfImpl);
  }

  public String getFcGeneratorParameters () {
    return "((org.objectweb.fractal.julia.asm.InterfaceClassGenerator org.objectweb.fractal.julia.BasicComponentInterface) (org.objectweb.fractal.rmi.registry.NamingServiceAttributes))";
  }

  public Object getFcItfImpl () {
    return this.impl;
  }

  public void setFcItfImpl (Object o) {
    // The cast throws ClassCastException for an object lacking NamingServiceAttributes, while null
    // is accepted and disables forwarding.
    this.impl = (org.objectweb.fractal.rmi.registry.NamingServiceAttributes) o;
  }

  public boolean getPersistenceMode () {
    // Copying the field to a local means the null check and the call see the same object even if
    // impl is replaced concurrently.
    org.objectweb.fractal.rmi.registry.NamingServiceAttributes impl = this.impl;
    if (impl == null) {
      throw new NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");
    }
    return impl.getPersistenceMode();
  }

  public void setPersistenceMode (boolean mode) { 
    org.objectweb.fractal.rmi.registry.NamingServiceAttributes impl = this.impl;
    if (impl == null) {
      throw new NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");
    }
    impl.setPersistenceMode(mode);
  }

  public void setPersistenceFileName (String fileName) { 
    org.objectweb.fractal.rmi.registry.NamingServiceAttributes impl = this.impl;
    if (impl == null) {
      throw new NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");
    }
    impl.setPersistenceFileName(fileName);
  }

  public String getPersistenceFileName () {
    org.objectweb.fractal.rmi.registry.NamingServiceAttributes impl = this.impl;
    if (impl == null) {
      throw new NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");
    }
    return impl.getPersistenceFileName();
  }

}
