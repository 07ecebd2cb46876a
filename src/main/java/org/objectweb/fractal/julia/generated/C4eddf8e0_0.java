package org.objectweb.fractal.julia.generated;

import java.util.ArrayList;
import java.util.List;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.NoSuchInterfaceException;
import org.objectweb.fractal.api.control.ContentController;
import org.objectweb.fractal.api.control.IllegalLifeCycleException;
import org.objectweb.fractal.api.control.LifeCycleController;
import org.objectweb.fractal.julia.control.lifecycle.LifeCycleCoordinator;

/**
 * Life cycle controller of a composite component: starting it starts its sub-components, and
 * stopping it stops it with all the components it holds, at any depth.
 */
public class C4eddf8e0_0 extends Ccac238dc_0  {

// -------------------------------------------------------------------------
// Generator methods
// -------------------------------------------------------------------------

  public String getFcGeneratorParameters(){
    return "(org.objectweb.fractal.julia.asm.MixinClassGenerator CompositeLifeCycleControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.UseComponentMixin org.objectweb.fractal.julia.control.lifecycle.BasicLifeCycleCoordinatorMixin org.objectweb.fractal.julia.control.lifecycle.OptimizedLifeCycleControllerMixin org.objectweb.fractal.julia.control.lifecycle.TypeLifeCycleMixin)";
  }

// -------------------------------------------------------------------------
// Methods from LifeCycleController interface
// -------------------------------------------------------------------------

  public void startFc () throws IllegalLifeCycleException {
    // When fcState is 2 the call returns at once, so neither the mandatory interface check nor the
    // sub-component starts run again.
    if (this.fcState == 2) {
      return;
    }
    // This check runs before any sub-component is started, so if it throws, nothing has been
    // started yet.
    checkFcMandatoryInterfaces(this.component, this.type);
    Component[] subComponents = getFcSubComponents(this.component);
    for (int i = 0; i < subComponents.length; ++i) {
      try {
        ((LifeCycleController) subComponents[i].getFcInterface("lifecycle-controller")).startFc();
      } catch (NoSuchInterfaceException none) {
        // a component without life cycle controller is not started
      }
    }
    // This component is marked started only after every sub-component has started. An exception
    // from one of them leaves it unmarked, though the earlier sub-components stay started.
    setFcStarted();
  }

  /**
   * All the components held are set stopping first, so that none takes new calls while the
   * others finish theirs, then each is stopped.
   */
  public void stopFc () throws IllegalLifeCycleException {
    List coordinators = new ArrayList();
    // The walk starts at this component, so its own coordinator is in the list and is stopped with
    // the rest.
    addFcCoordinators(this.component, coordinators);
    for (int i = 0; i < coordinators.size(); ++i) {
      ((LifeCycleCoordinator) coordinators.get(i)).setFcStopping(this);
    }
    for (int i = 0; i < coordinators.size(); ++i) {
      ((LifeCycleCoordinator) coordinators.get(i)).setFcStopped();
    }
  }

  private static void addFcCoordinators (final Component c, final List coordinators) {
    try {
      Object lifeCycle = c.getFcInterface("lifecycle-controller");
      // A component shared by two composites is reached once per parent. The contains check keeps
      // a single entry, so it is not set stopping or stopped twice.
      if (lifeCycle instanceof LifeCycleCoordinator && !coordinators.contains(lifeCycle)) {
        coordinators.add(lifeCycle);
      }
    } catch (NoSuchInterfaceException none) {
      // a component without life cycle controller is never started
    }
    Component[] subComponents = getFcSubComponents(c);
    for (int i = 0; i < subComponents.length; ++i) {
      addFcCoordinators(subComponents[i], coordinators);
    }
  }

  private static Component[] getFcSubComponents (final Component c) {
    try {
      return ((ContentController) c.getFcInterface("content-controller")).getFcSubComponents();
    } catch (NoSuchInterfaceException primitive) {
      // A primitive component has no content controller, and the empty array ends the recursion at
      // it.
      return new Component[0];
    }
  }

}
