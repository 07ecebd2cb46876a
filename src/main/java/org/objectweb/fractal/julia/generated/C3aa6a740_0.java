/*
 * Handles binding for a component whose content performs the actual binding. bindFc and unbindFc
 * each resolve the name to a client functional interface of the component type and then run the
 * static checks. They then forward the call to the content, cast to BindingController. After the
 * content succeeds, they point the component's own client interface object at the new server
 * interface, or at null. component, type, content and lifeCycle are filled by initFcController and
 * read by every other method.
 */
package org.objectweb.fractal.julia.generated;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Interface;
import org.objectweb.fractal.api.NoSuchInterfaceException;
import org.objectweb.fractal.api.control.BindingController;
import org.objectweb.fractal.api.control.IllegalBindingException;
import org.objectweb.fractal.api.control.IllegalLifeCycleException;
import org.objectweb.fractal.api.control.LifeCycleController;
import org.objectweb.fractal.api.control.SuperController;
import org.objectweb.fractal.api.type.ComponentType;
import org.objectweb.fractal.api.type.InterfaceType;
import org.objectweb.fractal.julia.ComponentInterface;
import org.objectweb.fractal.julia.Controller;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.control.binding.ChainedIllegalBindingException;
import org.objectweb.fractal.julia.control.lifecycle.ChainedIllegalLifeCycleException;
import org.objectweb.fractal.julia.loader.Generated;

/**
 * Binding controller of a primitive component: checks each binding, then hands it to the
 * content, which implements BindingController.
 */
public class C3aa6a740_0 implements BindingController,Controller,Generated  {

// -------------------------------------------------------------------------
// Generator methods
// -------------------------------------------------------------------------

  public String getFcGeneratorParameters(){
    // The mixin list named here matches the binding-controller entry in the context classes'
    // parameter strings.
    return "(org.objectweb.fractal.julia.asm.MixinClassGenerator ContainerBindingControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.control.binding.ContainerBindingControllerMixin org.objectweb.fractal.julia.UseComponentMixin org.objectweb.fractal.julia.control.binding.InterceptorBindingMixin org.objectweb.fractal.julia.control.binding.CheckBindingMixin org.objectweb.fractal.julia.control.binding.TypeBindingMixin org.objectweb.fractal.julia.control.content.UseSuperControllerMixin org.objectweb.fractal.julia.control.binding.ContentBindingMixin org.objectweb.fractal.julia.control.lifecycle.UseLifeCycleControllerMixin org.objectweb.fractal.julia.control.binding.LifeCycleBindingMixin)";
  }

// -------------------------------------------------------------------------
// Methods from BindingController interface
// -------------------------------------------------------------------------

  public Component component;

  /**
   * The component type is where interface names are resolved; only its functional client
   * interfaces can be bound.
   */
  public ComponentType type;

  /**
   * lookupFc, bindFc and unbindFc cast this to BindingController, so they need content that
   * implements it; listFc does not.
   */
  public Object content;

  /**
   * The life cycle controller, or null for a component that has none.
   */
  public Object lifeCycle;

  public String[] listFc () {
    // Content without BindingController yields an empty array rather than an exception.
    if (this.content instanceof BindingController) {
      return ((BindingController) this.content).listFc();
    }
    return new String[0];
  }

  public Object lookupFc (final String clientItfName) throws NoSuchInterfaceException {
    // This is called only for its exception, so unknown, control and server interface names are
    // rejected before the content sees them.
    getFcClientItfType(clientItfName);
    return ((BindingController) this.content).lookupFc(clientItfName);
  }

  public void bindFc (final String clientItfName, final Object serverItf) throws NoSuchInterfaceException, IllegalBindingException, IllegalLifeCycleException {
    InterfaceType clientType = getFcClientItfType(clientItfName);
    // The current lookupFc result is passed as the bound value, so a second bind on the same name
    // fails with "Already bound". All checks run before the content is touched, so a failed check
    // changes nothing.
    checkFcBinding(this.component, clientItfName, clientType, lookupFc(clientItfName), serverItf, false, this.lifeCycle);
    ((BindingController) this.content).bindFc(clientItfName, serverItf);
    // the client interface object leads to the server interface too
    ((ComponentInterface) this.component.getFcInterface(clientItfName)).setFcItfImpl(serverItf);
  }

  public void unbindFc (final String clientItfName) throws NoSuchInterfaceException, IllegalBindingException, IllegalLifeCycleException {
    getFcClientItfType(clientItfName);
    // The order matches bindFc: name check, then the bound and stopped checks, then the content,
    // then the interface object's target.
    checkFcUnbinding(this.component, clientItfName, lookupFc(clientItfName), this.lifeCycle);
    ((BindingController) this.content).unbindFc(clientItfName);
    ((ComponentInterface) this.component.getFcInterface(clientItfName)).setFcItfImpl(null);
  }

  private InterfaceType getFcClientItfType (final String clientItfName) throws NoSuchInterfaceException {
    InterfaceType clientType = getFcItfType(this.type, clientItfName);
    // A server interface name resolves in getFcItfType but fails here, so the caller gets the same
    // exception as for an unknown name.
    if (!clientType.isFcClientItf()) {
      throw new NoSuchInterfaceException(clientItfName);
    }
    return clientType;
  }

// -------------------------------------------------------------------------
// Checks shared with the composite binding controller
// -------------------------------------------------------------------------

  /**
   * The type of the functional interface name (for a collection, the type whose name starts
   * it); the control interfaces are not bound through a binding controller.
   */
  static InterfaceType getFcItfType (final ComponentType type, final String name) throws NoSuchInterfaceException {
    // The scan follows the declared order of the types, and the first match wins.
    InterfaceType[] types = type.getFcInterfaceTypes();
    for (int i = 0; i < types.length; ++i) {
      String n = types[i].getFcItfName();
      // Control names are skipped, so asking for "binding-controller" throws even though that name
      // is in the type.
      boolean control = n.equals("component") || n.endsWith("-controller");
      // A collection matches by prefix. For example, a collection type named "clients" accepts
      // "clients", "clients0" and "clientsA", while a single interface needs the exact name.
      if (!control && (types[i].isFcCollectionItf() ? name.startsWith(n) : name.equals(n))) {
        return types[i];
      }
    }
    throw new NoSuchInterfaceException(name);
  }

  /**
   * The checks made before a binding: the client interface is not bound yet (CheckBindingMixin),
   * the server interface is a server interface of the client's type, optional only for an
   * optional client (TypeBindingMixin), the binding is local (ContentBindingMixin: from inside a
   * composite to its own internal interfaces or its sub-components, else to a sibling or to an
   * internal interface of a super component), and the component is not started
   * (LifeCycleBindingMixin).
   */
  static void checkFcBinding (
    final Component client,
    final String clientItfName,
    final InterfaceType clientType,
    final Object bound,
    final Object serverItf,
    final boolean fromInside,
    final Object lifeCycle) throws IllegalBindingException, IllegalLifeCycleException
  {
    // bound is the current lookup result, so any non-null value means a binding already exists.
    if (bound != null) {
      throw new ChainedIllegalBindingException(null, client, null, clientItfName, null, "Already bound");
    }
    Class signature;
    try {
      // The signature is loaded, without initialization, through the server object's class loader,
      // so the check uses the class as the server sees it. serverItf must not be null here.
      signature = Class.forName(clientType.getFcItfSignature(), false, serverItf.getClass().getClassLoader());
    } catch (ClassNotFoundException e) {
      throw new ChainedIllegalBindingException(e, client, null, clientItfName, null, "Cannot load the client interface type");
    }
    if (!signature.isInstance(serverItf)) {
      throw new ChainedIllegalBindingException(null, client, null, clientItfName, null, "The server interface is not of the client interface type " + clientType.getFcItfSignature());
    }
    // Server objects that do not implement Interface skip the role, optional and locality checks,
    // but still get the stopped check below.
    if (serverItf instanceof Interface) {
      Interface server = (Interface) serverItf;
      Component owner = server.getFcItfOwner();
      InterfaceType serverType = (InterfaceType) server.getFcItfType();
      if (serverType.isFcClientItf()) {
        throw new ChainedIllegalBindingException(null, client, owner, clientItfName, server.getFcItfName(), "Not a server interface");
      }
      // For example, Synchronizer in C27ee16db_0 is an optional server, so only an optional client
      // interface passes this check against it.
      if (serverType.isFcOptionalItf() && !clientType.isFcOptionalItf()) {
        throw new ChainedIllegalBindingException(null, client, owner, clientItfName, server.getFcItfName(), "A mandatory client interface cannot be bound to an optional server interface");
      }
      Component[] clientParents = getFcSuperComponents(client);
      Component[] serverParents = getFcSuperComponents(owner);
      boolean local;
      if (fromInside) {
        // From inside, an internal server interface must belong to the client itself; any other
        // server interface must belong to a direct sub-component of the client.
        local = server.isFcInternalItf() ? owner.equals(client) : contains(serverParents, client);
      } else if (server.isFcInternalItf()) {
        // An internal server interface reached from outside must belong to one of the client's
        // super components.
        local = contains(clientParents, owner);
      } else {
        // A client with no super components always counts as local. Client parents {P} with owner
        // parents {P, Q} give true; with owner parents {R} they give false.
        local = clientParents.length == 0;
        for (int i = 0; i < clientParents.length; ++i) {
          local |= contains(serverParents, clientParents[i]);
        }
      }
      if (!local) {
        throw new ChainedIllegalBindingException(null, client, owner, clientItfName, server.getFcItfName(), "Not a local binding");
      }
    }
    // The life cycle check comes last, so a binding error is reported before a state error.
    checkFcStopped(client, lifeCycle);
  }

  /**
   * The checks made before an unbinding: the client interface is bound and the component is
   * not started.
   */
  static void checkFcUnbinding (final Component client, final String clientItfName, final Object bound, final Object lifeCycle) throws IllegalBindingException, IllegalLifeCycleException {
    // A null lookup result means there is nothing to unbind.
    if (bound == null) {
      throw new ChainedIllegalBindingException(null, client, null, clientItfName, null, "Not bound");
    }
    checkFcStopped(client, lifeCycle);
  }

  private static void checkFcStopped (final Component client, final Object lifeCycle) throws IllegalLifeCycleException {
    // When lifeCycle is null or is not a LifeCycleController, the check is skipped; otherwise the
    // state must equal "STOPPED" exactly.
    if (lifeCycle instanceof LifeCycleController && !"STOPPED".equals(((LifeCycleController) lifeCycle).getFcState())) {
      throw new ChainedIllegalLifeCycleException(null, client, "The component is not stopped");
    }
  }

  /**
   * The super components of c, none for a component without super controller.
   */
  static Component[] getFcSuperComponents (final Component c) {
    try {
      // Components without a super-controller interface get an empty array, so they behave as
      // top-level in checkFcBinding.
      return ((SuperController) c.getFcInterface("super-controller")).getFcSuperComponents();
    } catch (NoSuchInterfaceException e) {
      return new Component[0];
    }
  }

  static boolean contains (final Component[] components, final Component c) {
    for (int i = 0; i < components.length; ++i) {
      // The match uses equals, so every array element must be non-null.
      if (components[i].equals(c)) {
        return true;
      }
    }
    return false;
  }

// -------------------------------------------------------------------------
// Methods from Controller interface
// -------------------------------------------------------------------------

  public void initFcController (final InitializationContext ic) throws org.objectweb.fractal.api.factory.InstantiationException {
    // This reads from the context's interfaces map, so "component" must already be there;
    // otherwise component stays null and every later bind fails.
    this.component = (Component) ic.interfaces.get("component");
    this.type = (ComponentType) ic.type;
    this.content = ic.content;
    // When the context has no lifecycle-controller, this is null and checkFcStopped lets every
    // bind and unbind through.
    this.lifeCycle = ic.getOptionalInterface("lifecycle-controller");
  }

}
