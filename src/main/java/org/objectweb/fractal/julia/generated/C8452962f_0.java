package org.objectweb.fractal.julia.generated;

/**
 * This is a component interface object for TestControl.
 * The interface declares no methods, so only the impl accessors are provided.
 */
public class C8452962f_0 extends org.objectweb.fractal.julia.BasicComponentInterface
  implements org.ow2.clif.supervisor.api.TestControl, org.objectweb.fractal.julia.loader.Generated {

  /**
   * This interface's implementation.
   */
  private org.ow2.clif.supervisor.api.TestControl impl;


  public C8452962f_0 () {
  }

  /**
   * The impl argument goes only to the superclass constructor. This class's own field is written
   * by setFcItfImpl alone.
   */
  public C8452962f_0 (final org.objectweb.fractal.api.Component owner, final String name, final org.objectweb.fractal.api.Type type, final boolean isInternal, final Object impl) {
    super(owner, name, type, isInternal, impl);
  }

  public String getFcGeneratorParameters() {
  return "((org.objectweb.fractal.julia.asm.InterfaceClassGenerator org.objectweb.fractal.julia.BasicComponentInterface) (org.ow2.clif.supervisor.api.TestControl))";
  }

  /**
   * Returns the field of this class, not anything kept by the superclass. It is null until
   * setFcItfImpl stores a value.
   */
  public Object getFcItfImpl() {
    return impl;
  }

  public void setFcItfImpl(final Object itfImpl) {
    // An object that is not a TestControl throws ClassCastException. A null clears the target.
    this.impl = (org.ow2.clif.supervisor.api.TestControl) itfImpl;
  }

}
