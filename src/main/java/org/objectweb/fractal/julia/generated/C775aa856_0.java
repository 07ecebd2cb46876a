/*
 * Builds the type and the interface objects of a component with six controller objects and four
 * functional interfaces: a naming context, a marshaller factory, a stub factory and an adapter.
 * create runs the inherited setup first. It then builds the external and internal component types
 * once per class, using the TypeFactory held in hints. Next it fills controllers in a fixed order
 * and registers one interface object per name in interfaces, plus a mirror in internalInterfaces
 * for each functional name. Each control interface object takes the component interface as owner
 * and one controller, picked by index, as its implementation. Any failure leaves create as the
 * original throwable.
 */
package org.objectweb.fractal.julia.generated;

import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.loader.Generated;

public class C775aa856_0
        extends InitializationContext
        implements Generated
{

    /**
     * Shared by every instance. Holds the external type with all ten interface types, the six
     * controller names and the four functional names, and becomes the value of the inherited type
     * field.
     */
    private static org.objectweb.fractal.api.type.ComponentType componentType;
    /**
     * Serves as the built-once flag for both static types. It is written last in the block below,
     * so a thread that reads it as non-null through this volatile field also sees the
     * componentType write made before it. If building the types throws, it stays null and the next
     * create builds them again.
     */
    private static volatile org.objectweb.fractal.api.type.ComponentType internalComponentType;


    


    /**
     * No-argument constructor with nothing to set; all setup happens in create.
     */
    public C775aa856_0 () {
    }

    public void create ()
    throws org.objectweb.fractal.api.factory.InstantiationException {
      // Catches every Throwable, checked or not, and hands it to rethrow, so callers get the
      // original exception object rather than a wrapper.
      try {

        super.create();

        // Two first calls running together can both enter this block; each then assigns its own
        // freshly built types to the static fields.
        if (internalComponentType == null) {
            // hints is read only while the types are unbuilt. Any object that is not a TypeFactory
            // makes this cast throw ClassCastException, which reaches the caller through rethrow.
            org.objectweb.fractal.api.type.TypeFactory tf = (org.objectweb.fractal.api.type.TypeFactory) hints;
            // The three booleans after each signature are the client, optional and collection
            // flags. Only marshaller-factory, stub-factory and adapter are client interfaces here;
            // none is optional or a collection.
            componentType = tf.createFcType(
                    new org.objectweb.fractal.api.type.InterfaceType[] {
                            tf.createFcItfType("component", "org.objectweb.fractal.api.Component", false, false, false),
                            tf.createFcItfType("binding-controller", "org.objectweb.fractal.api.control.BindingController", false, false, false),
                            tf.createFcItfType("content-controller", "org.objectweb.fractal.api.control.ContentController", false, false, false),
                            tf.createFcItfType("super-controller", "org.objectweb.fractal.julia.control.content.SuperControllerNotifier", false, false, false),
                            tf.createFcItfType("lifecycle-controller", "org.objectweb.fractal.julia.control.lifecycle.LifeCycleCoordinator", false, false, false),
                            tf.createFcItfType("name-controller", "org.objectweb.fractal.api.control.NameController", false, false, false),
                            tf.createFcItfType("context", "org.objectweb.jonathan.apis.binding.NamingContext", false, false, false),
                            tf.createFcItfType("marshaller-factory", "org.objectweb.jonathan.apis.presentation.MarshallerFactory", true, false, false),
                            tf.createFcItfType("stub-factory", "org.objectweb.jonathan.apis.stub_factories.StubFactory", true, false, false),
                            tf.createFcItfType("adapter", "org.objectweb.jonathan.apis.binding.NamingContext", true, false, false),
                    });
            // Lists just the four functional names, with the client flag inverted. context is a
            // server outside and a client inside, while marshaller-factory, stub-factory and
            // adapter are clients outside and servers inside.
            internalComponentType = tf.createFcType(
                    new org.objectweb.fractal.api.type.InterfaceType[] {
                            tf.createFcItfType("context", "org.objectweb.jonathan.apis.binding.NamingContext", true, false, false),
                            tf.createFcItfType("marshaller-factory", "org.objectweb.jonathan.apis.presentation.MarshallerFactory", false, false, false),
                            tf.createFcItfType("stub-factory", "org.objectweb.jonathan.apis.stub_factories.StubFactory", false, false, false),
                            tf.createFcItfType("adapter", "org.objectweb.jonathan.apis.binding.NamingContext", false, false, false),
                    });
        }

        // Every instance gets the same shared external type object.
        type = componentType;

        // Reads each static field once, so all lookups below use one pair of types even if another
        // thread reassigns the fields meanwhile.
        org.objectweb.fractal.api.type.ComponentType externalType=componentType;
        org.objectweb.fractal.api.type.ComponentType internalType=internalComponentType;
        // The get calls below depend on this add order: index 0 backs component, 1
        // binding-controller, 2 content-controller, 3 super-controller and 4 lifecycle-controller.
        // They line up only if the list is empty when these adds start.
        controllers.add( new C3d06d42e_0 ());
        controllers.add( new C9d834a99_0 ());
        controllers.add( new Cc61e4906_0 ());
        controllers.add( new Cda074c35_0 ());
        controllers.add( new C4eddf8e0_0 ());
        controllers.add( new C670a211_0 ());
        org.objectweb.fractal.api.Component componentItf = null;
        Object controller = null;
        Object contentController = null;
        Object bindingController = null;
        Object superController = null;
        Object nameController = null;
        controller = controllers.get( 0 );
        // The component interface is created with a null owner and kept in componentItf. Every
        // later interface object receives it as owner, so it has to be built first.
        interfaces.put(
                    "component",
                    componentItf = new C5929b02d_0 ( null, "component", externalType.getFcInterfaceType("component"), false, controller));
        bindingController = controllers.get( 1 );
        interfaces.put(
                    "binding-controller",
                    new Ce7005b70_0 ( componentItf, "binding-controller", externalType.getFcInterfaceType("binding-controller"), false, bindingController));
        contentController = controllers.get( 2 );
        interfaces.put(
                    "content-controller",
                    new Caf400a24_0 ( componentItf, "content-controller", externalType.getFcInterfaceType("content-controller"), false, contentController));
        superController = controllers.get( 3 );
        interfaces.put(
                    "super-controller",
                    new C7d0bf956_0 ( componentItf, "super-controller", externalType.getFcInterfaceType("super-controller"), false, superController));
        controller = controllers.get( 4 );
        interfaces.put(
                    "lifecycle-controller",
                    new C18c4c884_0 ( componentItf, "lifecycle-controller", externalType.getFcInterfaceType("lifecycle-controller"), false, controller));
        // Controller 5 is the object that backs name-controller.
        nameController = controllers.get( 5 );
        interfaces.put(
                    "name-controller",
                    new C344042e0_0 ( componentItf, "name-controller", externalType.getFcInterfaceType("name-controller"), false, nameController));
        // Functional interfaces start with a null implementation. context and adapter both have
        // the NamingContext signature and are both built with C4890fe5f_0.
        Object contextImpl = null;
        interfaces.put(
                    "context",
                    new C4890fe5f_0 ( componentItf, "context", externalType.getFcInterfaceType("context"), false, contextImpl));
    
        // The internal mirror is a separate object of the same class. It is typed from
        // internalType, flagged internal by true, and holds the same null implementation as the
        // external one.
        internalInterfaces.put(
                    "context",
        		new C4890fe5f_0 ( componentItf, "context", internalType.getFcInterfaceType("context"), true, contextImpl));
        Object marshallerFactoryImpl = null;
        interfaces.put(
                    "marshaller-factory",
                    new Cfe6f1572_0 ( componentItf, "marshaller-factory", externalType.getFcInterfaceType("marshaller-factory"), false, marshallerFactoryImpl));
    
        internalInterfaces.put(
                    "marshaller-factory",
        		new Cfe6f1572_0 ( componentItf, "marshaller-factory", internalType.getFcInterfaceType("marshaller-factory"), true, marshallerFactoryImpl));
        Object stubFactoryImpl = null;
        interfaces.put(
                    "stub-factory",
                    new C1ba775bc_0 ( componentItf, "stub-factory", externalType.getFcInterfaceType("stub-factory"), false, stubFactoryImpl));
    
        internalInterfaces.put(
                    "stub-factory",
        		new C1ba775bc_0 ( componentItf, "stub-factory", internalType.getFcInterfaceType("stub-factory"), true, stubFactoryImpl));
        // adapterImpl is assigned to null inside the external constructor call, so the internal
        // constructor in the next statement reads that same null.
        Object adapterImpl;
        interfaces.put(
                    "adapter",
                    new C4890fe5f_0 ( componentItf, "adapter", externalType.getFcInterfaceType("adapter"), false, adapterImpl = null));
    
        internalInterfaces.put(
                    "adapter",
        		new C4890fe5f_0 ( componentItf, "adapter", internalType.getFcInterfaceType("adapter"), true, adapterImpl));
    

    
      } catch (Throwable t) {
        // rethrow never returns normally; the throw keyword only lets the compiler treat this path
        // as ending create.
        throw rethrow(t);
      }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // With no other bound, T is inferred as RuntimeException at the call site. The cast is
      // erased at run time, so the original exception, checked or not, propagates without being
      // declared or wrapped.
      throw (T) thrown;
    }

    /**
     * Returns a constant string for the Generated interface. It holds nested parenthesised lists:
     * the context generator with the four functional interface types and flags matching the
     * external type above, the interface class generator with the six control interfaces, one
     * mixin list per controller, and the merge generator, ending with EMPTY.
     */
    public String getFcGeneratorParameters() {
        return "(" + "org.objectweb.fractal.julia.asm.ContextClassGenerator " + "((context org.objectweb.jonathan.apis.binding.NamingContext false false false) (marshaller-factory org.objectweb.jonathan.apis.presentation.MarshallerFactory true false false) (stub-factory org.objectweb.jonathan.apis.stub_factories.StubFactory true false false) (adapter org.objectweb.jonathan.apis.binding.NamingContext true false false))" + " " + "((org.objectweb.fractal.julia.asm.InterfaceClassGenerator org.objectweb.fractal.julia.BasicComponentInterface) ((component org.objectweb.fractal.api.Component) (binding-controller org.objectweb.fractal.api.control.BindingController) (content-controller org.objectweb.fractal.api.control.ContentController) (super-controller org.objectweb.fractal.julia.control.content.SuperControllerNotifier) (lifecycle-controller org.objectweb.fractal.julia.control.lifecycle.LifeCycleCoordinator) (name-controller org.objectweb.fractal.api.control.NameController)) ((org.objectweb.fractal.julia.asm.MixinClassGenerator ComponentImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.BasicComponentMixin org.objectweb.fractal.julia.TypeComponentMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator CompositeBindingControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.control.binding.BasicBindingControllerMixin org.objectweb.fractal.julia.control.binding.TypeBasicBindingMixin org.objectweb.fractal.julia.UseComponentMixin org.objectweb.fractal.julia.control.binding.CheckBindingMixin org.objectweb.fractal.julia.control.binding.TypeBindingMixin org.objectweb.fractal.julia.control.content.UseSuperControllerMixin org.objectweb.fractal.julia.control.binding.ContentBindingMixin org.objectweb.fractal.julia.control.lifecycle.UseLifeCycleControllerMixin org.objectweb.fractal.julia.control.binding.LifeCycleBindingMixin org.objectweb.fractal.julia.control.content.UseContentControllerMixin org.objectweb.fractal.julia.control.binding.OptimizedCompositeBindingMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator ContentControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.UseComponentMixin org.objectweb.fractal.julia.control.content.BasicContentControllerMixin org.objectweb.fractal.julia.control.content.CheckContentMixin org.objectweb.fractal.julia.control.content.TypeContentMixin org.objectweb.fractal.julia.control.content.BindingContentMixin org.objectweb.fractal.julia.control.lifecycle.UseLifeCycleControllerMixin org.objectweb.fractal.julia.control.content.LifeCycleContentMixin org.objectweb.fractal.julia.control.content.SuperContentMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator SuperControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.control.content.BasicSuperControllerMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator CompositeLifeCycleControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.UseComponentMixin org.objectweb.fractal.julia.control.lifecycle.BasicLifeCycleCoordinatorMixin org.objectweb.fractal.julia.control.lifecycle.OptimizedLifeCycleControllerMixin org.objectweb.fractal.julia.control.lifecycle.TypeLifeCycleMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator NameControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.control.name.BasicNameControllerMixin))" + " " + "() org.objectweb.fractal.julia.asm.MergeClassGenerator none)" + " " + "EMPTY)";
    }

}
