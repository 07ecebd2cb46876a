/*
 * Wraps a SkeletonFactory as a component interface so that newSkeleton calls reach whatever
 * factory setFcItfImpl stored in impl. getFcItfImpl hands back that same object, and
 * getFcGeneratorParameters describes the generator, base class and interface behind this class.
 */
package org.objectweb.fractal.julia.generated;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.julia.BasicComponentInterface;
import org.objectweb.fractal.julia.loader.Generated;
import org.objectweb.fractal.rmi.stub.SkeletonFactory;
import org.objectweb.jonathan.apis.kernel.JonathanException;
import org.objectweb.jonathan.apis.protocols.RequestSession;

public class C776c1c61_0
    extends BasicComponentInterface
    implements SkeletonFactory, Generated
{

  private SkeletonFactory impl;
  
  public C776c1c61_0() {
    
  }
  public C776c1c61_0 (
      Component owner, 
      String name,
      Type type,
      boolean isInternal,
      Object impl)
  {
    super(owner, name, type, isInternal, impl);
  }

  public String getFcGeneratorParameters () {
    return "((org.objectweb.fractal.julia.asm.InterfaceClassGenerator org.objectweb.fractal.julia.BasicComponentInterface) (org.objectweb.fractal.rmi.stub.SkeletonFactory))";
  }

  public Object getFcItfImpl() {
    return impl;
  }

  public void setFcItfImpl(final Object itf) {
    // Storing null unbinds the interface; later newSkeleton calls then throw NullPointerException.
    impl = (SkeletonFactory) itf;
  }

    public RequestSession newSkeleton (
        Object serverObject)
        throws 
            JonathanException {
        SkeletonFactory impl = this.impl;
        // Thrown before delegation, so a JonathanException can only come from the target factory
        // itself.
        if (impl == null) throw new NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");

        return impl.newSkeleton(serverObject);
    }


}
