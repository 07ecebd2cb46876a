/*
 * Sets up a component with no content that exposes type-factory, generic-factory and loader
 * interfaces beside its component interface. The first create that finds no cached types builds,
 * through the TypeFactory in hints, an external type where all four are servers and an internal
 * type where the three services are clients, and caches both statically. Each call then adds four
 * controllers in a fixed order, configuring the generic factory before adding it. It registers an
 * external and an internal interface object per service, both over the same controller. Throwables
 * leave create unwrapped through sneakyThrow.
 */
package org.objectweb.fractal.julia.generated;

import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.loader.Generated;
import org.objectweb.fractal.julia.loader.Tree;

public class C8d41c15b_0
        extends InitializationContext
        implements Generated
{

    private static org.objectweb.fractal.api.type.ComponentType componentType;
    /**
     * Assigned after componentType and tested as the "types ready" flag; its volatile write makes
     * componentType visible to any thread that reads it non-null.
     */
    private static volatile org.objectweb.fractal.api.type.ComponentType internalComponentType;


    


    public C8d41c15b_0 () {
    }

    public void create ()
    throws org.objectweb.fractal.api.factory.InstantiationException {
      try {

        super.create();

        // Only a call that sees null builds the types; later calls reuse the cached pair.
        if (internalComponentType == null) {
            org.objectweb.fractal.api.type.TypeFactory tf = (org.objectweb.fractal.api.type.TypeFactory) hints;
            componentType = tf.createFcType(
                    new org.objectweb.fractal.api.type.InterfaceType[] {
                            tf.createFcItfType("component", "org.objectweb.fractal.api.Component", false, false, false),
                            tf.createFcItfType("type-factory", "org.objectweb.fractal.api.type.TypeFactory", false, false, false),
                            tf.createFcItfType("generic-factory", "org.objectweb.fractal.api.factory.GenericFactory", false, false, false),
                            tf.createFcItfType("loader", "org.objectweb.fractal.julia.loader.Loader", false, false, false),
                    });
            // Only the client flag is inverted, and the component interface has no internal entry.
            internalComponentType = tf.createFcType(
                    new org.objectweb.fractal.api.type.InterfaceType[] {
                            tf.createFcItfType("type-factory", "org.objectweb.fractal.api.type.TypeFactory", true, false, false),
                            tf.createFcItfType("generic-factory", "org.objectweb.fractal.api.factory.GenericFactory", true, false, false),
                            tf.createFcItfType("loader", "org.objectweb.fractal.julia.loader.Loader", true, false, false),
                    });
        }

        // No content is created or registered here; every interface below is backed by a
        // controller.
        type = componentType;

        org.objectweb.fractal.api.type.ComponentType externalType=componentType;
        org.objectweb.fractal.api.type.ComponentType internalType=internalComponentType;
        // Position matters: index 0 backs component, 1 type-factory, 2 generic-factory and 3
        // loader.
        controllers.add( new C3d06d42e_0 ());
        controllers.add( new C67143d71_0 ());
        // Initialized before it is added, so the object read back at index 2 is already
        // configured.
        Cb976fb9d_0 genericFactory = new Cb976fb9d_0 ();
        try {
            // A one-entry list whose single pair sets "use-context-class-loader" to "true".
            genericFactory.initialize(new Tree(new Tree[] { new Tree(new Tree[] { new Tree("use-context-class-loader"), new Tree("true") }) }));
        } catch (Exception e) {
            // rethrown as is, without wrapping
            throw sneakyThrow(e);
        }
        controllers.add( genericFactory );
        controllers.add( new org.objectweb.fractal.julia.loader.DynamicLoader ());
        org.objectweb.fractal.api.Component componentItf = null;
        Object controller = null;
        Object typeFactoryController = null;
        Object genericFactoryController = null;
        Object loaderController = null;
        // Controller 0 backs the component interface; that interface is stored in
        // componentItf and becomes the owner of every interface created after it.
        controller = controllers.get( 0 );
        // The component interface gets a null owner and is kept in componentItf as the owner of
        // the later interfaces.
        interfaces.put(
                    "component",
                    componentItf = new C5929b02d_0 ( null, "component", externalType.getFcInterfaceType("component"), false, controller));
        typeFactoryController = controllers.get( 1 );
        interfaces.put(
                    "type-factory",
                    new C27b194e4_0 ( componentItf, "type-factory", externalType.getFcInterfaceType("type-factory"), false, typeFactoryController));
        // The external and internal objects share one controller and differ only in the interface
        // type and the internal flag.
        internalInterfaces.put(
                    "type-factory",
                    new C27b194e4_0 ( componentItf, "type-factory", internalType.getFcInterfaceType("type-factory"), true, typeFactoryController));
        genericFactoryController = controllers.get( 2 );
        interfaces.put(
                    "generic-factory",
                    new C6e293d0f_0 ( componentItf, "generic-factory", externalType.getFcInterfaceType("generic-factory"), false, genericFactoryController));
        internalInterfaces.put(
                    "generic-factory",
                    new C6e293d0f_0 ( componentItf, "generic-factory", internalType.getFcInterfaceType("generic-factory"), true, genericFactoryController));
        loaderController = controllers.get( 3 );
        interfaces.put(
                    "loader",
                    new Cee1d77bd_0 ( componentItf, "loader", externalType.getFcInterfaceType("loader"), false, loaderController));
        internalInterfaces.put(
                    "loader",
                    new Cee1d77bd_0 ( componentItf, "loader", internalType.getFcInterfaceType("loader"), true, loaderController));
    

    
      } catch (Throwable t) {
        // Also reached by an exception from initialize, which is caught and thrown again here,
        // still unwrapped.
        throw sneakyThrow(t);
      }
    }

    /**
     * The concatenation yields one constant. The empty "()" takes the place of a
     * functional-interface list, and "EMPTY" closes it where a content class would stand.
     */
    public String getFcGeneratorParameters() {
        return "(" + "org.objectweb.fractal.julia.asm.ContextClassGenerator " + "()" + " " + "((org.objectweb.fractal.julia.asm.InterfaceClassGenerator org.objectweb.fractal.julia.BasicComponentInterface) ((component org.objectweb.fractal.api.Component) (type-factory org.objectweb.fractal.api.type.TypeFactory) (generic-factory org.objectweb.fractal.api.factory.GenericFactory) (loader org.objectweb.fractal.julia.loader.Loader)) ((org.objectweb.fractal.julia.asm.MixinClassGenerator ComponentImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.BasicComponentMixin org.objectweb.fractal.julia.TypeComponentMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator TypeFactoryImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.type.BasicTypeFactoryMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator GenericFactoryImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.BasicInitializableMixin org.objectweb.fractal.julia.loader.UseLoaderMixin org.objectweb.fractal.julia.type.UseTypeFactoryMixin org.objectweb.fractal.julia.factory.BasicGenericFactoryMixin org.objectweb.fractal.julia.factory.CheckGenericFactoryMixin) org.objectweb.fractal.julia.loader.DynamicLoader) () org.objectweb.fractal.julia.asm.MergeClassGenerator none)" + " " + "EMPTY)";
    }

    // throws any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call, and the erased cast lets the original
        // throwable escape as it is.
        throw (T) thrown;
    }

}
