package org.objectweb.fractal.julia.generated;

/**
 * This is a component interface object for Synchronizer.
 * The interface declares no methods, so only the impl accessors are provided.
 */
public class C8ef75ab_0 extends org.objectweb.fractal.julia.BasicComponentInterface
  implements org.ow2.clif.server.api.Synchronizer, org.objectweb.fractal.julia.loader.Generated {

  /**
   * This interface's implementation.
   */
  private org.ow2.clif.server.api.Synchronizer impl;


  /**
   * Leaves impl null, so getFcItfImpl returns null until setFcItfImpl is called.
   */
  public C8ef75ab_0 () {
  }

  public C8ef75ab_0 (final org.objectweb.fractal.api.Component owner, final String name, final org.objectweb.fractal.api.Type type, final boolean isFcInternalItf, final Object impl) {
    super(owner, name, type, isFcInternalItf, impl);
  }

  public String getFcGeneratorParameters() {
  // Names the generator, the base class and Synchronizer as the single interface; it must match
  // the interfaces this class implements.
  return "((org.objectweb.fractal.julia.asm.InterfaceClassGenerator org.objectweb.fractal.julia.BasicComponentInterface) (org.ow2.clif.server.api.Synchronizer))";
  }

  public Object getFcItfImpl() {
    return impl;
  }

  public void setFcItfImpl(final Object itfImpl) {
    // An object that is not a Synchronizer throws ClassCastException. A null clears the target.
    this.impl = (org.ow2.clif.server.api.Synchronizer) itfImpl;
  }

}
