package org.objectweb.fractal.julia.generated;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.NoSuchInterfaceException;
import org.objectweb.fractal.api.control.BindingController;
import org.objectweb.fractal.api.control.ContentController;
import org.objectweb.fractal.api.control.IllegalBindingException;
import org.objectweb.fractal.api.control.IllegalLifeCycleException;
import org.objectweb.fractal.api.type.ComponentType;
import org.objectweb.fractal.api.type.InterfaceType;
import org.objectweb.fractal.julia.ComponentInterface;
import org.objectweb.fractal.julia.Controller;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.loader.Generated;

/**
 * Binding controller of a composite component. An external client interface is bound to a
 * server outside (an import, which its internal server twin serves inside); an external server
 * interface is bound from its internal client twin to a server inside (an export).
 */
public class C9d834a99_0 implements BindingController,Controller,Generated  {

// -------------------------------------------------------------------------
// Generator methods
// -------------------------------------------------------------------------

  public String getFcGeneratorParameters(){
    return "(org.objectweb.fractal.julia.asm.MixinClassGenerator CompositeBindingControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.control.binding.BasicBindingControllerMixin org.objectweb.fractal.julia.control.binding.TypeBasicBindingMixin org.objectweb.fractal.julia.UseComponentMixin org.objectweb.fractal.julia.control.binding.CheckBindingMixin org.objectweb.fractal.julia.control.binding.TypeBindingMixin org.objectweb.fractal.julia.control.content.UseSuperControllerMixin org.objectweb.fractal.julia.control.binding.ContentBindingMixin org.objectweb.fractal.julia.control.lifecycle.UseLifeCycleControllerMixin org.objectweb.fractal.julia.control.binding.LifeCycleBindingMixin org.objectweb.fractal.julia.control.content.UseContentControllerMixin org.objectweb.fractal.julia.control.binding.OptimizedCompositeBindingMixin)";
  }

// -------------------------------------------------------------------------
// Methods from BindingController interface
// -------------------------------------------------------------------------

  public Component component;

  /**
   * Set once in initFcController; lookups, binds and unbinds resolve names against it.
   */
  public ComponentType type;

  /**
   * The life cycle controller, or null for a composite that has none.
   */
  public Object lifeCycle;

  /**
   * The server interface each bound interface is bound to, by name.
   */
  public final Map bindings = new HashMap();

  /**
   * Type names come first, in type order, then bound names not already listed. Collection
   * interfaces, "component" and names ending in "-controller" are skipped from the type, so a
   * collection interface appears only through the names it is bound under. An empty type with no
   * bindings gives an empty array.
   */
  public String[] listFc () {
    List names = new ArrayList();
    InterfaceType[] types = this.type.getFcInterfaceTypes();
    for (int i = 0; i < types.length; ++i) {
      String name = types[i].getFcItfName();
      if (!types[i].isFcCollectionItf() && !name.equals("component") && !name.endsWith("-controller")) {
        names.add(name);
      }
    }
    for (Iterator i = this.bindings.keySet().iterator(); i.hasNext();) {
      Object name = i.next();
      // Keeps a name that is both in the type and bound from being listed twice.
      if (!names.contains(name)) {
        names.add(name);
      }
    }
    return (String[]) names.toArray(new String[names.size()]);
  }

  public Object lookupFc (final String clientItfName) throws NoSuchInterfaceException {
    // The returned type is not used; the call stands only for the exceptions it may throw. An
    // unbound name yields null.
    C3aa6a740_0.getFcItfType(this.type, clientItfName);
    return this.bindings.get(clientItfName);
  }

  public void bindFc (final String clientItfName, final Object serverItf) throws NoSuchInterfaceException, IllegalBindingException, IllegalLifeCycleException {
    InterfaceType itfType = C3aa6a740_0.getFcItfType(this.type, clientItfName);
    // A server interface of the composite is bound from its inside twin, so its binding is an
    // export.
    boolean export = !itfType.isFcClientItf();
    // The current binding, possibly null, is passed so the check sees the state before this
    // change.
    C3aa6a740_0.checkFcBinding(this.component, clientItfName, itfType, this.bindings.get(clientItfName), serverItf, export, this.lifeCycle);
    // The map is updated before the interface objects, and the map is what lookupFc and listFc
    // report.
    this.bindings.put(clientItfName, serverItf);
    setFcImpls(clientItfName, export, serverItf, getFcShortcut(serverItf));
  }

  public void unbindFc (final String clientItfName) throws NoSuchInterfaceException, IllegalBindingException, IllegalLifeCycleException {
    InterfaceType itfType = C3aa6a740_0.getFcItfType(this.type, clientItfName);
    C3aa6a740_0.checkFcUnbinding(this.component, clientItfName, this.bindings.get(clientItfName), this.lifeCycle);
    this.bindings.remove(clientItfName);
    // Both twins are reset to null, so calls through either side stop reaching the old server.
    setFcImpls(clientItfName, !itfType.isFcClientItf(), null, null);
  }

  /**
   * The client side of the binding leads to the server interface; its twin, the side that is
   * called, leads to target.
   */
  private void setFcImpls (final String name, final boolean export, final Object serverItf, final Object target) throws NoSuchInterfaceException {
    // Both twins share the name: one comes from the component, the other from its content
    // controller.
    ComponentInterface external = (ComponentInterface) this.component.getFcInterface(name);
    ComponentInterface internal = (ComponentInterface) ((ContentController) this.component.getFcInterface("content-controller")).getFcInternalInterface(name);
    (export ? internal : external).setFcItfImpl(serverItf);
    (export ? external : internal).setFcItfImpl(target);
  }

  /**
   * What a call through the composite goes to (OptimizedCompositeBindingMixin): for a server
   * interface of a primitive, the object behind it (its content or its interceptor), which no
   * binding changes; otherwise the server interface itself.
   */
  static Object getFcShortcut (final Object serverItf) {
    // Anything that is not a component interface, and any internal interface, is used unchanged.
    if (!(serverItf instanceof ComponentInterface) || ((ComponentInterface) serverItf).isFcInternalItf()) {
      return serverItf;
    }
    ComponentInterface server = (ComponentInterface) serverItf;
    try {
      // Only a composite has a content-controller; its server interface is kept so that a later
      // binding inside it still takes effect.
      server.getFcItfOwner().getFcInterface("content-controller");
      return serverItf;
    } catch (NoSuchInterfaceException primitive) {
      // A primitive whose interface has no impl yet falls back to the interface itself.
      return server.getFcItfImpl() != null ? server.getFcItfImpl() : serverItf;
    }
  }

// -------------------------------------------------------------------------
// Methods from Controller interface
// -------------------------------------------------------------------------

  public void initFcController (final InitializationContext ic) throws org.objectweb.fractal.api.factory.InstantiationException {
    this.component = (Component) ic.interfaces.get("component");
    this.type = (ComponentType) ic.type;
    // Optional: stays null when the component has no lifecycle-controller, and null is then what
    // the binding checks receive.
    this.lifeCycle = ic.getOptionalInterface("lifecycle-controller");
  }

}
