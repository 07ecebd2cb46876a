/*
 * Builds the Fractal component whose content is an
 * org.objectweb.fractal.rmi.io.RmiMarshallerFactory, with a lifecycle controller and an extra
 * object wrapped around the content. create() runs the inherited set-up, builds the external and
 * internal types once and caches them in static fields, then adds five controller objects and
 * looks each one up by position to create the controller interfaces. It registers the factory
 * server and three client interfaces both externally and internally. getFcGeneratorParameters()
 * returns the matching text description, which here includes an interceptor generator.
 */
package org.objectweb.fractal.julia.generated;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.type.ComponentType;
import org.objectweb.fractal.api.type.InterfaceType;
import org.objectweb.fractal.api.type.TypeFactory;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.loader.Generated;
import org.objectweb.fractal.rmi.io.RmiMarshallerFactory;

public class Ce31076bc_0
  extends InitializationContext
  implements Generated
{

  /**
   * External type shared by all instances, assigned before internalComponentType inside the
   * guarded block.
   */
  static private ComponentType componentType;

  

   /**
    * Serves as the built-already flag; since it is volatile and written after componentType, a
    * thread that sees it non-null also sees componentType.
    */
   static private volatile ComponentType internalComponentType;
 
  public void create()
    throws org.objectweb.fractal.api.factory.InstantiationException
  {
    try {
    
    super.create();
    if( internalComponentType == null ) {
      // Casts hints once; every type below is made through this factory.
      TypeFactory tf = (TypeFactory)hints;
      // The flags are client, optional and collection: the five controller interfaces and factory
      // are servers, while domain, chunk-factory and context-factory are clients. None of them is
      // optional or a collection.
      componentType =
        tf.createFcType
          (new InterfaceType[] {
            tf.createFcItfType
              ("component", "org.objectweb.fractal.api.Component", false, false, false),
            tf.createFcItfType
              ("binding-controller", "org.objectweb.fractal.api.control.BindingController", false, false, false),
            tf.createFcItfType
              ("super-controller", "org.objectweb.fractal.julia.control.content.SuperControllerNotifier", false, false, false),
            tf.createFcItfType
              ("lifecycle-controller", "org.objectweb.fractal.julia.control.lifecycle.LifeCycleCoordinator", false, false, false),
            tf.createFcItfType
              ("name-controller", "org.objectweb.fractal.api.control.NameController", false, false, false),
            tf.createFcItfType
              ("factory", "org.objectweb.jonathan.apis.presentation.MarshallerFactory", false, false, false),
            tf.createFcItfType
              ("domain", "org.objectweb.jonathan.apis.binding.NamingContext", true, false, false),
            tf.createFcItfType
              ("chunk-factory", "org.objectweb.jonathan.apis.resources.ChunkFactory", true, false, false),
            tf.createFcItfType
              ("context-factory", "org.objectweb.jonathan.apis.kernel.ContextFactory", true, false, false)
          });
      // Internal view of the four business interfaces, each with its client flag flipped: factory
      // becomes a client inside, and the three external clients become servers.
      internalComponentType = tf.createFcType(new InterfaceType[] {
        tf.createFcItfType
        ("factory", "org.objectweb.jonathan.apis.presentation.MarshallerFactory", true, false, false),
        tf.createFcItfType
        ("domain", "org.objectweb.jonathan.apis.binding.NamingContext", false, false, false),
        tf.createFcItfType
        ("chunk-factory", "org.objectweb.jonathan.apis.resources.ChunkFactory", false, false, false),
        tf.createFcItfType
        ("context-factory", "org.objectweb.jonathan.apis.kernel.ContextFactory", false, false, false)
      });
    }
    type = componentType;
    // Local alias, so the lookups below read the type cached above.
    ComponentType t = componentType;
    // Indices 0 to 4 of controllers are read back by get(0) to get(4) in this order; the lifecycle
    // controller sits at 3, so name-controller uses 4.
    controllers.add
      (new org.objectweb.fractal.julia.generated.C3d06d42e_0());
    controllers.add
      (new org.objectweb.fractal.julia.generated.C3aa6a740_0());
    controllers.add
      (new org.objectweb.fractal.julia.generated.Cda074c35_0());
    controllers.add
      (new org.objectweb.fractal.julia.generated.Ccac238dc_0());
    controllers.add
      (new org.objectweb.fractal.julia.generated.C670a211_0());
    
    // A content object set before this call is kept; otherwise a new RmiMarshallerFactory is made.
    if (content == null) {
      content = new RmiMarshallerFactory();
    }
    

    interfaces.put("/content", content);

    C5929b02d_0 componentItf;
    // Only the component interface gets a null owner; every other interface object gets
    // componentItf.
    Component owner = null;
    Object impl = controllers.get(0);
    componentItf = new C5929b02d_0(owner, "component", t.getFcInterfaceType("component"), false, impl);
    interfaces.put("component", componentItf);

    impl = controllers.get(1);
    interfaces.put("binding-controller", new Ce7005b70_0(componentItf, "binding-controller", t.getFcInterfaceType("binding-controller"), false, impl));

    impl = controllers.get(2);
    interfaces.put("super-controller", new C7d0bf956_0(componentItf, "super-controller", t.getFcInterfaceType("super-controller"), false, impl));

    impl = controllers.get(3);
    interfaces.put("lifecycle-controller", new C18c4c884_0(componentItf, "lifecycle-controller", t.getFcInterfaceType("lifecycle-controller"), false, impl));

    impl = controllers.get(4);
    interfaces.put("name-controller", new C344042e0_0(componentItf, "name-controller", t.getFcInterfaceType("name-controller"), false, impl));

    // the factory interfaces delegate to an interceptor around the content
    impl = new C17bf08d_0(content);
    // The wrapper is appended after the five controllers, so it lands at index 5 and the get calls
    // above are not shifted. It becomes the target of both factory interface objects instead of
    // the content itself.
    controllers.add(impl);
    interfaces.put("factory", new Cfe6f1572_0(componentItf, "factory", t.getFcInterfaceType("factory"), false, impl));
    internalInterfaces.put("factory", new Cfe6f1572_0(componentItf, "factory", internalComponentType.getFcInterfaceType("factory"), true, impl));

    // Each of the three client interfaces starts with a null target and is registered once
    // externally (false) and once internally (true), each with its own interface type.
    impl = null;
    interfaces.put("domain", new C4890fe5f_0(componentItf, "domain", t.getFcInterfaceType("domain"), false, impl));
    internalInterfaces.put("domain", new C4890fe5f_0(componentItf, "domain", internalComponentType.getFcInterfaceType("domain"), true, impl));

    impl = null;
    interfaces.put("chunk-factory", new Cf4f4f5cd_0(componentItf, "chunk-factory", t.getFcInterfaceType("chunk-factory"), false, impl));
    internalInterfaces.put("chunk-factory", new Cf4f4f5cd_0(componentItf, "chunk-factory", internalComponentType.getFcInterfaceType("chunk-factory"), true, impl));

    impl = null;
    interfaces.put("context-factory", new C72d6710d_0(componentItf, "context-factory", t.getFcInterfaceType("context-factory"), false, impl));
    internalInterfaces.put("context-factory", new C72d6710d_0(componentItf, "context-factory", internalComponentType.getFcInterfaceType("context-factory"), true, impl));

    
    } catch (Throwable t) {
      // Lets any throwable, checked or not, leave create() unchanged through the unchecked cast in
      // rethrow.
      throw rethrow(t);
    }
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked, and T resolves to RuntimeException at the call site, so no
    // checked exception needs declaring; the method never returns normally.
    throw (T) thrown;
  }

  /**
   * Parenthesized description: the business interfaces with their name, signature and client,
   * optional and collection flags as in the external type, then the five controller interfaces
   * with their mixin stacks, an interceptor generator list that is non-empty here, and the content
   * class.
   */
  public String getFcGeneratorParameters() {
    return "(org.objectweb.fractal.julia.asm.ContextClassGenerator ((factory org.objectweb.jonathan.apis.presentation.MarshallerFactory false false false) (domain org.objectweb.jonathan.apis.binding.NamingContext true false false) (chunk-factory org.objectweb.jonathan.apis.resources.ChunkFactory true false false) (context-factory org.objectweb.jonathan.apis.kernel.ContextFactory true false false)) ((org.objectweb.fractal.julia.asm.InterfaceClassGenerator org.objectweb.fractal.julia.BasicComponentInterface) ((component org.objectweb.fractal.api.Component) (binding-controller org.objectweb.fractal.api.control.BindingController) (super-controller org.objectweb.fractal.julia.control.content.SuperControllerNotifier) (lifecycle-controller org.objectweb.fractal.julia.control.lifecycle.LifeCycleCoordinator) (name-controller org.objectweb.fractal.api.control.NameController)) ((org.objectweb.fractal.julia.asm.MixinClassGenerator ComponentImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.BasicComponentMixin org.objectweb.fractal.julia.TypeComponentMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator ContainerBindingControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.control.binding.ContainerBindingControllerMixin org.objectweb.fractal.julia.UseComponentMixin org.objectweb.fractal.julia.control.binding.InterceptorBindingMixin org.objectweb.fractal.julia.control.binding.CheckBindingMixin org.objectweb.fractal.julia.control.binding.TypeBindingMixin org.objectweb.fractal.julia.control.content.UseSuperControllerMixin org.objectweb.fractal.julia.control.binding.ContentBindingMixin org.objectweb.fractal.julia.control.lifecycle.UseLifeCycleControllerMixin org.objectweb.fractal.julia.control.binding.LifeCycleBindingMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator SuperControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.control.content.BasicSuperControllerMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator LifeCycleControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.UseComponentMixin org.objectweb.fractal.julia.control.lifecycle.BasicLifeCycleCoordinatorMixin org.objectweb.fractal.julia.control.lifecycle.BasicLifeCycleControllerMixin org.objectweb.fractal.julia.control.lifecycle.TypeLifeCycleMixin org.objectweb.fractal.julia.control.lifecycle.ContainerLifeCycleMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator NameControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.control.name.BasicNameControllerMixin)) ((org.objectweb.fractal.julia.asm.InterceptorClassGenerator org.objectweb.fractal.julia.asm.LifeCycleCodeGenerator)) org.objectweb.fractal.julia.asm.MergeClassGenerator none) org.objectweb.fractal.rmi.io.RmiMarshallerFactory)";
  }
}
