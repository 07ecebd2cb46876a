/*
 * Exposes a GenericFactory as a component interface: each newFcInstance call is forwarded to the
 * object held in impl, which setFcItfImpl installs and getFcItfImpl returns. Until a target is
 * set, for instance after the no-argument constructor, calls fail with a NullPointerException.
 */
package org.objectweb.fractal.julia.generated;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.api.factory.GenericFactory;
import org.objectweb.fractal.julia.BasicComponentInterface;
import org.objectweb.fractal.julia.loader.Generated;

public class C6e293d0f_0
    extends BasicComponentInterface
    implements GenericFactory, Generated
{

  /**
   * Forwarding target; null means the interface is unbound.
   */
  private GenericFactory impl;
  
  public C6e293d0f_0() {
    
  }
  public C6e293d0f_0 (
      Component owner, 
      String name,
      Type type,
      boolean isInternal,
      Object impl)
  {
    super(owner, name, type, isInternal, impl);
  }

  public String getFcGeneratorParameters () {
    // Describes, as a nested parenthesized list, the generator class, the base class and the
    // single implemented interface.
    return "((org.objectweb.fractal.julia.asm.InterfaceClassGenerator org.objectweb.fractal.julia.BasicComponentInterface) (org.objectweb.fractal.api.factory.GenericFactory))";
  }

  public Object getFcItfImpl() {
    return impl;
  }

  public void setFcItfImpl(final Object itf) {
    // The cast throws ClassCastException for an object that is not a GenericFactory; null is
    // accepted and leaves the interface unbound.
    impl = (GenericFactory) itf;
  }

    public Component newFcInstance (Type type, Object controllerDesc, Object contentDesc) throws org.objectweb.fractal.api.factory.InstantiationException {
        // Reading the field once means the null check and the call use the same target even if
        // setFcItfImpl changes it in between.
        GenericFactory impl = this.impl;
        if (impl == null) throw new NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");

        return impl.newFcInstance(type, controllerDesc, contentDesc);
    }


}
