/*
 * Exposes a ContextFactory as a component interface, forwarding both newContext overloads to the
 * target in impl. setFcItfImpl must install a target before either method is called; otherwise, as
 * after the no-argument constructor, each call throws a NullPointerException naming an unbound or
 * client interface.
 */
package org.objectweb.fractal.julia.generated;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.julia.BasicComponentInterface;
import org.objectweb.fractal.julia.loader.Generated;
import org.objectweb.jonathan.apis.kernel.Context;
import org.objectweb.jonathan.apis.kernel.ContextFactory;

public class C72d6710d_0
    extends BasicComponentInterface
    implements ContextFactory, Generated
{

  private ContextFactory impl;
  
  public C72d6710d_0() {
    
  }
  public C72d6710d_0 (
      Component owner, 
      String name,
      Type type,
      boolean isInternal,
      Object impl)
  {
    super(owner, name, type, isInternal, impl);
  }

  public String getFcGeneratorParameters () {
    return "((org.objectweb.fractal.julia.asm.InterfaceClassGenerator org.objectweb.fractal.julia.BasicComponentInterface) (org.objectweb.jonathan.apis.kernel.ContextFactory))";
  }

  public Object getFcItfImpl() {
    return impl;
  }

  public void setFcItfImpl(final Object itf) {
    // An argument that is not a ContextFactory fails here with ClassCastException rather than at
    // call time.
    impl = (ContextFactory) itf;
  }

    public Context newContext () {
        // Copied to a local so a concurrent setFcItfImpl cannot null the field between the check
        // and the call.
        ContextFactory impl = this.impl;
        if (impl == null) throw new NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");

        return impl.newContext();
    }

    public Context newContext (Context context) {
        ContextFactory impl = this.impl;
        if (impl == null) throw new NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");

        // The given context is passed through unchanged; what happens with it, or with null, is
        // decided by the target.
        return impl.newContext(context);
    }


}
