/*
 * Presents a SuperControllerNotifier as a component interface, relaying notifications that a super
 * component was added or removed, and queries for the current super components, to the object in
 * impl. Each of the three methods reads impl once, throws NullPointerException when it is null,
 * and otherwise delegates with the same argument and result. The target is installed through
 * setFcItfImpl and read back through getFcItfImpl.
 */
package org.objectweb.fractal.julia.generated;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.api.control.SuperController;
import org.objectweb.fractal.julia.BasicComponentInterface;
import org.objectweb.fractal.julia.control.content.SuperControllerNotifier;
import org.objectweb.fractal.julia.loader.Generated;

public class C7d0bf956_0
    extends BasicComponentInterface
    implements SuperControllerNotifier, Generated
{

  private SuperControllerNotifier impl;
  
  public C7d0bf956_0() {
    
  }
  public C7d0bf956_0 (
      Component owner, 
      String name,
      Type type,
      boolean isInternal,
      Object impl)
  {
    super(owner, name, type, isInternal, impl);
  }

  public String getFcGeneratorParameters () {
    return "((org.objectweb.fractal.julia.asm.InterfaceClassGenerator org.objectweb.fractal.julia.BasicComponentInterface) (org.objectweb.fractal.julia.control.content.SuperControllerNotifier))";
  }

  public Object getFcItfImpl() {
    return impl;
  }

  public void setFcItfImpl(final Object itf) {
    // The cast rejects objects that are not a SuperControllerNotifier with a ClassCastException.
    impl = (SuperControllerNotifier) itf;
  }

    public void removedFromFc (
        Component superComponent)
         {
        SuperControllerNotifier impl = this.impl;
        if (impl == null) throw new NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");

        // Only forwards; any bookkeeping for the removal happens in the target.
        impl.removedFromFc(superComponent);
    }

    public void addedToFc (
        Component superComponent)
         {
        SuperControllerNotifier impl = this.impl;
        if (impl == null) throw new NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");

        impl.addedToFc(superComponent);
    }

    public Component [] getFcSuperComponents ()  {
        // Typed as SuperController, which compiles only because SuperControllerNotifier extends
        // it; the call still reaches the same stored target.
        SuperController impl = this.impl;
        if (impl == null) throw new NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");

        // The array is returned as the target gives it, with no copy made here.
        return impl.getFcSuperComponents();
    }


}
