package org.objectweb.fractal.julia.generated;

/**
 * This is a component interface object for BladeControl.
 * The interface declares no methods, so only the impl accessors are provided.
 */
public class C9c93c3e_0 extends org.objectweb.fractal.julia.BasicComponentInterface
  implements org.ow2.clif.server.api.BladeControl, org.objectweb.fractal.julia.loader.Generated {

  /**
   * This interface's implementation.
   */
  private org.ow2.clif.server.api.BladeControl impl;


  public C9c93c3e_0 () {
  }

  /**
   * The impl argument goes only to the superclass; in this class the impl field is assigned only
   * by setFcItfImpl.
   */
  public C9c93c3e_0 (final org.objectweb.fractal.api.Component owner, final String name, final org.objectweb.fractal.api.Type type, final boolean isInternal, final Object impl) {
    super(owner, name, type, isInternal, impl);
  }

  public String getFcGeneratorParameters() {
  return "((org.objectweb.fractal.julia.asm.InterfaceClassGenerator org.objectweb.fractal.julia.BasicComponentInterface) (org.ow2.clif.server.api.BladeControl))";
  }

  /**
   * Returns the field assigned by setFcItfImpl.
   */
  public Object getFcItfImpl() {
    return impl;
  }

  public void setFcItfImpl(final Object itfImpl) {
    // An object that is not a BladeControl throws ClassCastException. A null clears the target.
    this.impl = (org.ow2.clif.server.api.BladeControl) itfImpl;
  }

}
