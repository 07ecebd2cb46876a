/*
 * Keeps a composite's list of sub-components and hands out its internal interfaces.
 * initFcController must run first: it sets component, type and internalInterfaces, which every
 * other method reads. Adding refuses duplicates and cycles; removing refuses children still bound
 * inside the composite or not stopped. Either way, the child's super-controller is notified
 * afterwards when it has one. The list, add and remove methods are synchronized on this object, so
 * they never interleave.
 */
package org.objectweb.fractal.julia.generated;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Interface;
import org.objectweb.fractal.api.NoSuchInterfaceException;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.api.control.BindingController;
import org.objectweb.fractal.api.control.ContentController;
import org.objectweb.fractal.api.control.IllegalContentException;
import org.objectweb.fractal.api.control.IllegalLifeCycleException;
import org.objectweb.fractal.api.control.LifeCycleController;
import org.objectweb.fractal.julia.Controller;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.control.content.ChainedIllegalContentException;
import org.objectweb.fractal.julia.control.content.SuperControllerNotifier;
import org.objectweb.fractal.julia.control.lifecycle.ChainedIllegalLifeCycleException;
import org.objectweb.fractal.julia.loader.Generated;

/**
 * Content controller of a composite: its internal interfaces and its sub-components.
 */
public class Cc61e4906_0 implements ContentController,Controller,Generated  {

// -------------------------------------------------------------------------
// Generator methods
// -------------------------------------------------------------------------

  public String getFcGeneratorParameters(){
    // Constant string naming the generator and the mixins this controller is composed from, in
    // order.
    return "(org.objectweb.fractal.julia.asm.MixinClassGenerator ContentControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.UseComponentMixin org.objectweb.fractal.julia.control.content.BasicContentControllerMixin org.objectweb.fractal.julia.control.content.CheckContentMixin org.objectweb.fractal.julia.control.content.TypeContentMixin org.objectweb.fractal.julia.control.content.BindingContentMixin org.objectweb.fractal.julia.control.lifecycle.UseLifeCycleControllerMixin org.objectweb.fractal.julia.control.content.LifeCycleContentMixin org.objectweb.fractal.julia.control.content.SuperContentMixin)";
  }

// -------------------------------------------------------------------------
// Methods from ContentController interface
// -------------------------------------------------------------------------

  public Component component;

  /**
   * Set by initFcController and read by getFcInternalInterface; null before that.
   */
  public Type type;

  public Map internalInterfaces;

  /**
   * Each sub-component appears at most once, because addFcSubComponent checks contains before
   * adding. Access goes through the synchronized methods.
   */
  public final List subComponents = new ArrayList();

  public Object[] getFcInternalInterfaces () {
    // Passes the internal interface map to C3d06d42e_0.getFcInterfaces, which produces the result.
    return C3d06d42e_0.getFcInterfaces(this.internalInterfaces);
  }

  public Object getFcInternalInterface (final String interfaceName) throws NoSuchInterfaceException {
    // A null result from C3d06d42e_0.getFcInterface becomes NoSuchInterfaceException carrying the
    // requested name.
    Object itf = C3d06d42e_0.getFcInterface(this.internalInterfaces, this.type, interfaceName);
    if (itf == null) {
      throw new NoSuchInterfaceException(interfaceName);
    }
    return itf;
  }

  public synchronized Component[] getFcSubComponents () {
    // Returns a new array each call, so callers can change it without touching the list.
    return (Component[]) this.subComponents.toArray(new Component[this.subComponents.size()]);
  }

  /**
   * Adds a component that is not a sub-component yet and does not hold this one, then tells
   * it its new super component.
   */
  public synchronized void addFcSubComponent (final Component subComponent) throws IllegalContentException, IllegalLifeCycleException {
    if (this.subComponents.contains(subComponent)) {
      throw new ChainedIllegalContentException(null, this.component, subComponent, "Already a sub component");
    }
    // Asks whether subComponent is this composite or one of its ancestors. For example, if P
    // contains this composite A, then adding P to A finds P among A's super components and is
    // refused.
    if (holds(subComponent, this.component)) {
      throw new ChainedIllegalContentException(null, this.component, subComponent, "Would create a cycle in the component hierarchy");
    }
    // The child is added before the notification, so if addedToFc throws, the child stays in the
    // list.
    this.subComponents.add(subComponent);
    // Components without a super-controller are added without any notice.
    SuperControllerNotifier superController = getFcSuperController(subComponent);
    if (superController != null) {
      superController.addedToFc(this.component);
    }
  }

  /**
   * Removes a sub-component that is stopped and bound to no other component of this one, then
   * tells it it has left.
   */
  public synchronized void removeFcSubComponent (final Component subComponent) throws IllegalContentException, IllegalLifeCycleException {
    if (!this.subComponents.contains(subComponent)) {
      throw new ChainedIllegalContentException(null, this.component, subComponent, "Not a sub component");
    }
    // The binding check runs before the life cycle check, so a bound, started child reports the
    // binding message.
    if (isFcBoundInside(subComponent)) {
      throw new ChainedIllegalContentException(null, this.component, subComponent, "Cannot remove a sub component that is bound to other components of this one");
    }
    try {
      Object lifeCycle = subComponent.getFcInterface("lifecycle-controller");
      // Any state other than "STOPPED" is refused, and the list is left unchanged.
      if (!"STOPPED".equals(((LifeCycleController) lifeCycle).getFcState())) {
        throw new ChainedIllegalLifeCycleException(null, this.component, "Cannot remove a sub component that is not stopped");
      }
    } catch (NoSuchInterfaceException none) {
      // a component without life cycle controller is never started
    }
    // The child is removed only after both checks have passed.
    this.subComponents.remove(subComponent);
    SuperControllerNotifier superController = getFcSuperController(subComponent);
    if (superController != null) {
      superController.removedFromFc(this.component);
    }
  }

  /**
   * True if ancestor is c or one of its super components, at any depth.
   */
  private static boolean holds (final Component ancestor, final Component c) {
    // Depth zero: this equality covers adding a component into itself.
    if (ancestor.equals(c)) {
      return true;
    }
    // Climbs every parent chain. For A inside B inside C, holds(C, A) checks B, then B's parent C,
    // which is equal, so the result is true.
    Component[] parents = C3aa6a740_0.getFcSuperComponents(c);
    for (int i = 0; i < parents.length; ++i) {
      if (holds(ancestor, parents[i])) {
        return true;
      }
    }
    return false;
  }

  /**
   * True if a binding joins subComponent and this composite or another of its sub-components.
   */
  private boolean isFcBoundInside (final Component subComponent) {
    // Works on a copy so that the removal and the addition below leave subComponents untouched.
    // The child itself is dropped so its own bindings don't count, and the composite is added so
    // bindings to or from it do count.
    List others = new ArrayList(this.subComponents);
    others.remove(subComponent);
    others.add(this.component);
    for (int i = 0; i < others.size(); ++i) {
      Component other = (Component) others.get(i);
      // Both directions are tested, because either component may hold the client side of the
      // binding.
      if (isFcBoundTo(other, subComponent) || isFcBoundTo(subComponent, other)) {
        return true;
      }
    }
    return false;
  }

  /**
   * True if a client interface of client is bound to an interface of server.
   */
  private static boolean isFcBoundTo (final Component client, final Component server) {
    try {
      BindingController bc = (BindingController) client.getFcInterface("binding-controller");
      String[] names = bc.listFc();
      for (int i = 0; i < names.length; ++i) {
        // lookupFc may return null or a non-Interface object; instanceof skips both before the
        // owner is compared.
        Object itf = bc.lookupFc(names[i]);
        if (itf instanceof Interface && ((Interface) itf).getFcItfOwner().equals(server)) {
          return true;
        }
      }
    } catch (NoSuchInterfaceException none) {
      // a component without binding controller has no binding
    }
    return false;
  }

  private static SuperControllerNotifier getFcSuperController (final Component c) {
    try {
      // Returns null for components without a super-controller; the callers then skip the
      // notification.
      return (SuperControllerNotifier) c.getFcInterface("super-controller");
    } catch (NoSuchInterfaceException none) {
      return null;
    }
  }

// -------------------------------------------------------------------------
// Methods from Controller interface
// -------------------------------------------------------------------------

  public void initFcController (final InitializationContext ic) throws org.objectweb.fractal.api.factory.InstantiationException {
    // Takes the "component" entry of the context's interface map as the owning component.
    this.component = (Component) ic.interfaces.get("component");
    this.type = ic.type;
    this.internalInterfaces = ic.internalInterfaces;
  }

}
