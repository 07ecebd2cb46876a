package org.objectweb.fractal.julia.generated;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.NoSuchInterfaceException;
import org.objectweb.fractal.api.control.BindingController;
import org.objectweb.fractal.api.control.IllegalLifeCycleException;
import org.objectweb.fractal.api.control.LifeCycleController;
import org.objectweb.fractal.api.type.ComponentType;
import org.objectweb.fractal.api.type.InterfaceType;
import org.objectweb.fractal.julia.Controller;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.control.lifecycle.ChainedIllegalLifeCycleException;
import org.objectweb.fractal.julia.control.lifecycle.LifeCycleCoordinator;
import org.objectweb.fractal.julia.loader.Generated;

/**
 * Life cycle controller of a primitive component. The life cycle interceptors count the calls
 * in progress in fcInvocationCounter: a call on a stopped component waits until it is started,
 * and stopping waits until the calls in progress have ended.
 */
public class Ccac238dc_0 implements LifeCycleCoordinator,Controller,Generated  {

// -------------------------------------------------------------------------
// Generator methods
// -------------------------------------------------------------------------

  public String getFcGeneratorParameters(){
    return "(org.objectweb.fractal.julia.asm.MixinClassGenerator LifeCycleControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.UseComponentMixin org.objectweb.fractal.julia.control.lifecycle.BasicLifeCycleCoordinatorMixin org.objectweb.fractal.julia.control.lifecycle.BasicLifeCycleControllerMixin org.objectweb.fractal.julia.control.lifecycle.TypeLifeCycleMixin org.objectweb.fractal.julia.control.lifecycle.ContainerLifeCycleMixin)";
  }

// -------------------------------------------------------------------------
// Methods from LifeCycleCoordinator interface
// -------------------------------------------------------------------------

  /**
   * 0: stopped, 1: stopping (the calls in progress may still call it), 2: started.
   */
  public int fcState;

  public int fcInvocationCounter;

  public Component component;

  public ComponentType type;

  public Object content;

  public String getFcState () {
    // State 1 (stopping) reports "STARTED"; only 0 reports "STOPPED".
    return this.fcState == 0 ? "STOPPED" : "STARTED";
  }

  /**
   * Checks that the mandatory client interfaces are bound (TypeLifeCycleMixin), starts the
   * content when it is a LifeCycleController (ContainerLifeCycleMixin), then the component.
   */
  public void startFc () throws IllegalLifeCycleException {
    // An already started component returns at once, and its mandatory interfaces are not checked
    // again.
    if (this.fcState == 2) {
      return;
    }
    // Checked before anything starts, so a missing binding leaves both the content and the
    // component stopped.
    checkFcMandatoryInterfaces(this.component, this.type);
    if (this.content instanceof LifeCycleController) {
      ((LifeCycleController) this.content).startFc();
    }
    setFcStarted();
  }

  public void stopFc () throws IllegalLifeCycleException {
    // Stopping does not block new calls, because incrementFcInvocationCounter waits only in state
    // 0. Calls in progress can therefore still re-enter while setFcStopped waits for the counter
    // to reach zero.
    setFcStopping(this);
    setFcStopped();
  }

  public synchronized boolean setFcStarted () throws IllegalLifeCycleException {
    if (this.fcState == 2) {
      return false;
    }
    this.fcState = 2;
    // Wakes the calls blocked in incrementFcInvocationCounter while the component was stopped.
    notifyAll();
    return true;
  }

  public synchronized void setFcStopping (final LifeCycleCoordinator coordinator) throws IllegalLifeCycleException {
    // Moves only from started to stopping; a stopped component stays at 0.
    if (this.fcState == 2) {
      this.fcState = 1;
    }
  }

  /**
   * Waits until no call is in progress, stops the component, then its content when it is a
   * LifeCycleController.
   */
  public boolean setFcStopped () throws IllegalLifeCycleException {
    synchronized (this) {
      if (this.fcState == 0) {
        return false;
      }
      try {
        while (this.fcInvocationCounter > 0) {
          // wait releases the monitor so decrementFcInvocationCounter can run. The loop re-checks
          // the counter after every wakeup.
          wait();
        }
      } catch (InterruptedException e) {
        throw new ChainedIllegalLifeCycleException(e, this.component, "Interrupted while waiting for the calls in progress");
      }
      // The state is set under the lock, but the content is stopped outside it, so this monitor is
      // not held during that call.
      this.fcState = 0;
    }
    if (this.content instanceof LifeCycleController) {
      ((LifeCycleController) this.content).stopFc();
    }
    return true;
  }

  /**
   * The stopping components wait for their own calls in progress: no coordinator is told.
   */
  public boolean fcActivated (final LifeCycleCoordinator coordinator) {
    return true;
  }

  public void fcInactivated (final LifeCycleCoordinator coordinator) {
  }

  /**
   * Counts a new call; on a stopped component it first waits until the component is started.
   */
  public synchronized void incrementFcInvocationCounter () {
    while (this.fcState == 0) {
      try {
        wait();
      } catch (InterruptedException e) {
        // The interrupt flag is restored and the loop left, so the call is counted and proceeds
        // even though the component is still stopped.
        Thread.currentThread().interrupt();
        break;
      }
    }
    ++this.fcInvocationCounter;
  }

  public synchronized void decrementFcInvocationCounter () {
    // Each decrement must follow a matching increment. An unmatched one drives the counter below
    // zero, and setFcStopped then no longer waits.
    if (--this.fcInvocationCounter == 0) {
      notifyAll();
    }
  }

  /**
   * Refuses to start a component whose mandatory client interfaces are not all bound (for a
   * composite, its exports too).
   */
  static void checkFcMandatoryInterfaces (final Component c, final ComponentType type) throws IllegalLifeCycleException {
    BindingController bc;
    try {
      bc = (BindingController) c.getFcInterface("binding-controller");
    } catch (NoSuchInterfaceException none) {
      // A component without a binding controller has nothing to check.
      return;
    }
    InterfaceType[] types = type.getFcInterfaceTypes();
    for (int i = 0; i < types.length; ++i) {
      String name = types[i].getFcItfName();
      // Skips optional, collection, "component" and every name ending in "-controller". Example:
      // "name-controller" is skipped by its suffix.
      if (types[i].isFcOptionalItf() || types[i].isFcCollectionItf() || name.equals("component") || name.endsWith("-controller")) {
        continue;
      }
      try {
        // A null target here means a mandatory client interface is unbound.
        if (bc.lookupFc(name) == null) {
          throw new ChainedIllegalLifeCycleException(null, c, "Mandatory interface '" + name + "' is not bound");
        }
      } catch (NoSuchInterfaceException serverInterface) {
        // a server interface of a primitive is not bound through its binding controller
      }
    }
  }

// -------------------------------------------------------------------------
// Methods from Controller interface
// -------------------------------------------------------------------------

  public void initFcController (final InitializationContext ic) throws org.objectweb.fractal.api.factory.InstantiationException {
    this.component = (Component) ic.interfaces.get("component");
    this.type = (ComponentType) ic.type;
    this.content = ic.content;
  }

}
