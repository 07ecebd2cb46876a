/*
 * Forwards every LifeCycleCoordinator call, including the three inherited from
 * LifeCycleController, to one implementation object supplied through setFcItfImpl. Each forwarding
 * method reads impl once into a local. It throws a NullPointerException with a fixed message when
 * impl is still null, and otherwise passes on the implementation's result and exceptions
 * unchanged.
 */
package org.objectweb.fractal.julia.generated;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.api.control.IllegalLifeCycleException;
import org.objectweb.fractal.julia.BasicComponentInterface;
import org.objectweb.fractal.julia.control.lifecycle.LifeCycleCoordinator;
import org.objectweb.fractal.julia.loader.Generated;

/**
 * Interface object for LifeCycleCoordinator; the coordinator methods and the inherited
 * LifeCycleController ones all forward to the object set by setFcItfImpl.
 */
public class C18c4c884_0
    extends BasicComponentInterface
    implements LifeCycleCoordinator, Generated
{

  /**
   * Target of every forwarding call. It is null from construction until setFcItfImpl is called,
   * and getFcItfImpl returns it as is.
   */
  private LifeCycleCoordinator impl;

  /**
   * No-argument constructor; it sets nothing here, so impl stays null.
   */
  public C18c4c884_0() {

  }
  /**
   * lcc goes unchanged to the superclass; this class never reads it, and impl is not set from it.
   */
  public C18c4c884_0 (
      Component owner,
      String name,
      Type type,
      boolean isInternal,
      Object lcc)
  {
    super(owner, name, type, isInternal, lcc);
  }

  /**
   * Constant naming the interface generator, its base class and the single interface type this
   * class implements.
   */
  public String getFcGeneratorParameters () {
    return "((org.objectweb.fractal.julia.asm.InterfaceClassGenerator org.objectweb.fractal.julia.BasicComponentInterface) (org.objectweb.fractal.julia.control.lifecycle.LifeCycleCoordinator))";
  }

  public Object getFcItfImpl() {
    return impl;
  }

  /**
   * Throws ClassCastException if itf is not a LifeCycleCoordinator; null leaves every method
   * failing.
   */
  public void setFcItfImpl(final Object itf) {
    impl = (LifeCycleCoordinator) itf;
  }

    public boolean setFcStarted ()
        throws IllegalLifeCycleException {
        // Reading the field once means the null check and the call use the same reference, even if
        // setFcItfImpl runs on another thread in between.
        LifeCycleCoordinator impl = this.impl;
        // Fails early with a message instead of a bare NullPointerException; the same check is
        // repeated in each method below.
        if (impl == null) throw new NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");

        return impl.setFcStarted();
    }

    public void setFcStopping (
        LifeCycleCoordinator caller)
        throws IllegalLifeCycleException {
        LifeCycleCoordinator impl = this.impl;
        if (impl == null) throw new NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");

        // caller is passed through untouched and is not checked for null here.
        impl.setFcStopping(caller);
    }

    public boolean setFcStopped ()
        throws IllegalLifeCycleException {
        LifeCycleCoordinator impl = this.impl;
        if (impl == null) throw new NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");

        return impl.setFcStopped();
    }

    /**
     * The boolean comes straight from impl; this class keeps no state besides impl.
     */
    public boolean fcActivated (
        LifeCycleCoordinator component)
         {
        LifeCycleCoordinator impl = this.impl;
        if (impl == null) throw new NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");

        return impl.fcActivated(component);
    }

    public void fcInactivated (
        LifeCycleCoordinator component)
         {
        LifeCycleCoordinator impl = this.impl;
        if (impl == null) throw new NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");

        impl.fcInactivated(component);
    }

    // The three methods below come from LifeCycleController.

    public String getFcState ()  {
        LifeCycleCoordinator impl = this.impl;
        if (impl == null) throw new NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");

        return impl.getFcState();
    }

    public void startFc ()
        throws IllegalLifeCycleException {
        LifeCycleCoordinator impl = this.impl;
        if (impl == null) throw new NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");

        impl.startFc();
    }

    public void stopFc ()
        throws IllegalLifeCycleException {
        LifeCycleCoordinator impl = this.impl;
        if (impl == null) throw new NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");

        impl.stopFc();
    }


}
