/*
 * Builds one component instance whose content is a JScheduler, unless content was supplied
 * beforehand. It fills maps of controller and interface objects keyed by interface name. create
 * first lets the superclass run, then builds the external and internal component types once per
 * class and caches them in static fields. It then adds five controllers, whose list positions the
 * interface objects rely on, and registers each interface in interfaces; the two functional ones
 * also go in internalInterfaces. getFcGeneratorParameters returns a fixed description naming the
 * same interfaces, controller mixins and content class.
 */
package org.objectweb.fractal.julia.generated;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.type.ComponentType;
import org.objectweb.fractal.api.type.InterfaceType;
import org.objectweb.fractal.api.type.TypeFactory;
import org.objectweb.fractal.jonathan.JScheduler;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.loader.Generated;

/**
 * Generated initialization context for a component
 * whose content is a JScheduler.
 */
public class
C13abf07f_0 extends
    InitializationContext implements
    Generated
{

    /**
     * Guard for building both types. It is volatile and assigned after componentType, so a thread
     * that reads it as non-null also sees componentType set.
     */
    private static volatile ComponentType internalComponentType = null;

    /**
     * External type shared by every instance of this context; it is set together with
     * internalComponentType inside the guarded block in create.
     */
    private static ComponentType componentType = null;

    public void
    create()
        throws
            org.objectweb.fractal.api.factory.InstantiationException
    {
      try {
        // Runs before anything below reads hints, content or the three collections. hints must be
        // a TypeFactory here, or the casts below throw ClassCastException, which rethrow passes on
        // unchanged.
        super.create();

        if (internalComponentType == null) {
            // Each createFcItfType call takes the name, the Java signature, then the client,
            // optional and collection flags. Only context-factory is a client interface; the rest
            // are served by this component.
            InterfaceType[] itfs = new InterfaceType[] {
                ((TypeFactory)hints).createFcItfType("component", "org.objectweb.fractal.api.Component", false, false, false),
                ((TypeFactory)hints).createFcItfType("binding-controller", "org.objectweb.fractal.api.control.BindingController", false, false, false),
                ((TypeFactory)hints).createFcItfType("super-controller", "org.objectweb.fractal.julia.control.content.SuperControllerNotifier", false, false, false),
                ((TypeFactory)hints).createFcItfType("lifecycle-controller", "org.objectweb.fractal.julia.control.lifecycle.LifeCycleCoordinator", false, false, false),
                ((TypeFactory)hints).createFcItfType("name-controller", "org.objectweb.fractal.api.control.NameController", false, false, false),
                ((TypeFactory)hints).createFcItfType("context-factory", "org.objectweb.jonathan.apis.kernel.ContextFactory", true, false, false),
                ((TypeFactory)hints).createFcItfType("scheduler", "org.objectweb.jonathan.apis.resources.Scheduler", false, false, false)
            };
            componentType = ((TypeFactory)hints).createFcType(itfs);
            // The internal view inverts the client flag of each functional interface: the external
            // client context-factory (true) becomes false here, and the external server scheduler
            // (false) becomes true. Controller interfaces get no internal counterpart.
            InterfaceType[] internalItfs = new InterfaceType[] {
                ((TypeFactory)hints).createFcItfType("context-factory", "org.objectweb.jonathan.apis.kernel.ContextFactory", false, false, false),
                ((TypeFactory)hints).createFcItfType("scheduler", "org.objectweb.jonathan.apis.resources.Scheduler", true, false, false)
            };
            internalComponentType = ((TypeFactory)hints).createFcType(internalItfs);

        }
        // Every instance reports the cached external type, even when another instance built it.
        this.type = componentType;

        // Local copy of the cached type, read by the getFcInterfaceType calls below.
        ComponentType componentType = this.componentType;

        // Order matters: the interface objects below fetch their controllers by positions 0 to 4.
        // Inserting or reordering an add here would pair interfaces with the wrong controllers.
        controllers.add(new C3d06d42e_0()); // component
        controllers.add(new C3aa6a740_0()); // binding-controller
        controllers.add(new Cda074c35_0()); // super-controller
        controllers.add(new Ccac238dc_0()); // lifecycle-controller
        controllers.add(new C670a211_0()); // name-controller

// content
        if (content == null) {
            // Built only when no content was supplied before create, so a preset content object is
            // kept.
            content = new JScheduler();
        }
        // The content object itself is also put in the interfaces map, under the key /content.
        interfaces.put("/content", content);
        // The component interface gets a null owner, while every other interface object gets that
        // component interface as its owner.
        Component component = null;
        Object componentController = controllers.get(0);
        C5929b02d_0 componentInterface;
        interfaces.put("component", componentInterface = new C5929b02d_0(component, "component", componentType.getFcInterfaceType("component"), false, componentController));
        Object bindingController = controllers.get(1);
        interfaces.put("binding-controller", new Ce7005b70_0(componentInterface, "binding-controller", componentType.getFcInterfaceType("binding-controller"), false, bindingController));
        Object superController = controllers.get(2);
        interfaces.put("super-controller", new C7d0bf956_0(componentInterface, "super-controller", componentType.getFcInterfaceType("super-controller"), false, superController));
        Object lifeCycleController = controllers.get(3);
        interfaces.put("lifecycle-controller", new C18c4c884_0(componentInterface, "lifecycle-controller", componentType.getFcInterfaceType("lifecycle-controller"), false, lifeCycleController));
        Object nameController = controllers.get(4);
        interfaces.put("name-controller", new C344042e0_0(componentInterface, "name-controller", componentType.getFcInterfaceType("name-controller"), false, nameController));
        // context-factory is a client interface, so both its objects start with no implementation
        // object.
        Object contextFactoryController = null;
        interfaces.put("context-factory", new C72d6710d_0(componentInterface, "context-factory", componentType.getFcInterfaceType("context-factory"), false, contextFactoryController));
        // The internal copy uses the internal type, where context-factory is a server, and passes
        // true as the internal flag.
        internalInterfaces.put("context-factory", new C72d6710d_0(componentInterface, "context-factory", internalComponentType.getFcInterfaceType("context-factory"), true, contextFactoryController));
        // Scheduler is backed by a controller built around the content rather than by one of the
        // five above. It is appended as the sixth controller, after index 4, so the positions used
        // above stay valid.
        C99d9d82e_0 schedulerController = new C99d9d82e_0(content);
        controllers.add(schedulerController);
        interfaces.put("scheduler", new Cbeec5933_0(componentInterface, "scheduler", componentType.getFcInterfaceType("scheduler"), false, schedulerController));
        // Both scheduler objects share the one schedulerController, differing only in type and the
        // internal flag.
        internalInterfaces.put("scheduler", new Cbeec5933_0(componentInterface, "scheduler", internalComponentType.getFcInterfaceType("scheduler"), true, schedulerController));
      } catch (Throwable undeclared) {
        // Every throwable, including InstantiationException from super.create or a
        // ClassCastException from the casts, leaves create unchanged and unwrapped.
        throw rethrow(undeclared);
      }
    }

      
    /**
     * Returns a constant. Its context list repeats the two functional interfaces with the same
     * flags as the external type (context-factory true false false, scheduler false false false),
     * followed by the controller interfaces, each controller's mixin chain, and the content class.
     */
    public String
    getFcGeneratorParameters()
    {
        return 
"(org.objectweb.fractal.julia.asm.ContextClassGenerator (" +
    "(context-factory org.objectweb.jonathan.apis.kernel.ContextFactory true false false) " +
    "(scheduler org.objectweb.jonathan.apis.resources.Scheduler false false false)) " +
    "((org.objectweb.fractal.julia.asm.InterfaceClassGenerator org.objectweb.fractal.julia.BasicComponentInterface) (" +
        "(component org.objectweb.fractal.api.Component) " +
        "(binding-controller org.objectweb.fractal.api.control.BindingController) " +
        "(super-controller org.objectweb.fractal.julia.control.content.SuperControllerNotifier) " +
        "(lifecycle-controller org.objectweb.fractal.julia.control.lifecycle.LifeCycleCoordinator) " +
        "(name-controller org.objectweb.fractal.api.control.NameController)) (" +
        "(org.objectweb.fractal.julia.asm.MixinClassGenerator ComponentImpl " +
            "org.objectweb.fractal.julia.BasicControllerMixin " +
            "org.objectweb.fractal.julia.BasicComponentMixin " +
            "org.objectweb.fractal.julia.TypeComponentMixin) " +
        "(org.objectweb.fractal.julia.asm.MixinClassGenerator ContainerBindingControllerImpl " +
            "org.objectweb.fractal.julia.BasicControllerMixin " +
            "org.objectweb.fractal.julia.control.binding.ContainerBindingControllerMixin " +
            "org.objectweb.fractal.julia.UseComponentMixin " +
            "org.objectweb.fractal.julia.control.binding.InterceptorBindingMixin " +
            "org.objectweb.fractal.julia.control.binding.CheckBindingMixin " +
            "org.objectweb.fractal.julia.control.binding.TypeBindingMixin " +
            "org.objectweb.fractal.julia.control.content.UseSuperControllerMixin " +
            "org.objectweb.fractal.julia.control.binding.ContentBindingMixin " +
            "org.objectweb.fractal.julia.control.lifecycle.UseLifeCycleControllerMixin " +
            "org.objectweb.fractal.julia.control.binding.LifeCycleBindingMixin) " +
        "(org.objectweb.fractal.julia.asm.MixinClassGenerator SuperControllerImpl " +
            "org.objectweb.fractal.julia.BasicControllerMixin " +
            "org.objectweb.fractal.julia.control.content.BasicSuperControllerMixin) " +
        "(org.objectweb.fractal.julia.asm.MixinClassGenerator LifeCycleControllerImpl " +
            "org.objectweb.fractal.julia.BasicControllerMixin " +
            "org.objectweb.fractal.julia.UseComponentMixin " +
            "org.objectweb.fractal.julia.control.lifecycle.BasicLifeCycleCoordinatorMixin " +
            "org.objectweb.fractal.julia.control.lifecycle.BasicLifeCycleControllerMixin " +
            "org.objectweb.fractal.julia.control.lifecycle.TypeLifeCycleMixin " +
            "org.objectweb.fractal.julia.control.lifecycle.ContainerLifeCycleMixin) " +
        "(org.objectweb.fractal.julia.asm.MixinClassGenerator NameControllerImpl " +
            "org.objectweb.fractal.julia.BasicControllerMixin " +
            "org.objectweb.fractal.julia.control.name.BasicNameControllerMixin)) " +
        "((org.objectweb.fractal.julia.asm.InterceptorClassGenerator org.objectweb.fractal.julia.asm.LifeCycleCodeGenerator)) " +
        "org.objectweb.fractal.julia.asm.MergeClassGenerator none) " +
"org.objectweb.fractal.jonathan.JScheduler)";
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException
    rethrow(Throwable thrown)
        throws
            T
    {
        // The unchecked cast is erased, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }
  
}
