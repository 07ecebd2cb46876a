/*
 * Assembles the parts of one component: create() fills the inherited type, controller list,
 * content object and the external and internal interface maps, and getFcGeneratorParameters()
 * returns a fixed text that names the same interfaces, mixins and content class. The external type
 * has five control interfaces, two server interfaces (stub-factory, skeleton-factory) and two
 * client interfaces (marshaller-factory, logger-factory). The internal type repeats those four
 * with the client flag flipped. Control interfaces are bound to controllers by list index, server
 * interfaces to interceptors that wrap the RmiStubFactory content, and client interfaces start
 * with no implementation.
 */
package org.objectweb.fractal.julia.generated;

public class C6050ab3f_0 extends org.objectweb.fractal.julia.InitializationContext
  implements org.objectweb.fractal.julia.loader.Generated {

  /**
   * External type shared by all instances, read through tmpCompoType when each interface object is
   * given its InterfaceType.
   */
  private static org.objectweb.fractal.api.type.ComponentType componentType;

  /**
   * Marked volatile so a thread that reads it as non-null also sees the componentType that was
   * written before it.
   */
  private static volatile org.objectweb.fractal.api.type.ComponentType internalComponentType;

  /**
   * Order matters: the types come first, then the five controllers, then the content, because the
   * interceptors built further down wrap the content and the interface objects look controllers up
   * by position.
   */
  public void create()
    throws org.objectweb.fractal.api.factory.InstantiationException {
    try {
      // The inherited create runs before this method adds anything to the controllers, interfaces
      // and internalInterfaces collections it inherits.
      super.create();
      // Both types are static, so they are built on the first create of this class and reused by
      // every later instance. The check covers internalComponentType only, so it must always be
      // assigned last in the same block.
      if (internalComponentType == null) {
        // Precondition: hints must hold a TypeFactory. Any other value throws ClassCastException
        // here, which the catch passes on unchanged.
        org.objectweb.fractal.api.type.TypeFactory tf = (org.objectweb.fractal.api.type.TypeFactory) hints;
        // The three booleans of createFcItfType are client, optional and collection. So
        // marshaller-factory (true, false, false) is a mandatory single client interface,
        // logger-factory (true, true, false) is an optional client one, and every other entry is a
        // server interface.
        componentType = tf.createFcType(new org.objectweb.fractal.api.type.InterfaceType[] {
          tf.createFcItfType("component", "org.objectweb.fractal.api.Component", false, false, false),
          tf.createFcItfType("binding-controller", "org.objectweb.fractal.api.control.BindingController", false, false, false),
          tf.createFcItfType("super-controller", "org.objectweb.fractal.julia.control.content.SuperControllerNotifier", false, false, false),
          tf.createFcItfType("lifecycle-controller", "org.objectweb.fractal.julia.control.lifecycle.LifeCycleCoordinator", false, false, false),
          tf.createFcItfType("name-controller", "org.objectweb.fractal.api.control.NameController", false, false, false),
          tf.createFcItfType("stub-factory", "org.objectweb.jonathan.apis.stub_factories.StubFactory", false, false, false),
          tf.createFcItfType("skeleton-factory", "org.objectweb.fractal.rmi.stub.SkeletonFactory", false, false, false),
          tf.createFcItfType("marshaller-factory", "org.objectweb.jonathan.apis.presentation.MarshallerFactory", true, false, false),
          tf.createFcItfType("logger-factory", "org.objectweb.util.monolog.api.LoggerFactory", true, true, false),
        });
        // build the internal component type (client and server roles swapped)
        internalComponentType = tf.createFcType(new org.objectweb.fractal.api.type.InterfaceType[] {
          tf.createFcItfType("stub-factory", "org.objectweb.jonathan.apis.stub_factories.StubFactory", true, false, false),
          tf.createFcItfType("skeleton-factory", "org.objectweb.fractal.rmi.stub.SkeletonFactory", true, false, false),
          tf.createFcItfType("marshaller-factory", "org.objectweb.jonathan.apis.presentation.MarshallerFactory", false, false, false),
          tf.createFcItfType("logger-factory", "org.objectweb.util.monolog.api.LoggerFactory", false, true, false),
        });
      }
      // Assigns the inherited type field, so every instance reports the shared external type.
      type = componentType;
      // The locals hold both types for the lookups below. Names passed to getFcInterfaceType must
      // exist in the type they are looked up in, and the internal type has only the four
      // functional names.
      org.objectweb.fractal.api.type.ComponentType tmpCompoType = componentType;
      org.objectweb.fractal.api.type.ComponentType tmpInternalCompoType = internalComponentType;
      Object tmp;

      // instantiate the controllers 
      controllers.add(new C3d06d42e_0());
      // Each add appends at the next index (0 to 4). The interface blocks below fetch these by the
      // same indices, so adding, removing or reordering a controller means changing the matching
      // get calls too.
      controllers.add(new C3aa6a740_0());
      controllers.add(new Cda074c35_0());
      controllers.add(new Ccac238dc_0());
      controllers.add(new C670a211_0());

      // instantiate the content
      if (content == null) {
        // The content is built only when none was set on this context beforehand. Otherwise the
        // given object is kept and wrapped by the interceptors below.
        content = new org.objectweb.fractal.rmi.stub.RmiStubFactory();
      }
      // The content is also stored under "/content" in the external map, next to the real
      // interface names.
      interfaces.put("/content", content);

      // instantiate external interfaces
      // instantiate "component" interface
      org.objectweb.fractal.api.Component componentOwner = null;
      // Index 0 is the first controller added, so it implements the "component" interface.
      tmp = controllers.get(0);
      // The "component" interface object is created with a null owner. It then becomes the owner
      // passed to every other interface object built in this method.
      C5929b02d_0 owner;
      interfaces.put(
        "component",
        owner = new C5929b02d_0(
          /* owner = */ componentOwner,
          /* itfName = */ "component",
          /* itfType = */ tmpCompoType.getFcInterfaceType("component"),
          /* isInternal = */ false,
          /* impl = */ tmp
        )
      );
      // instantiate "binding-controller" interface
      tmp = controllers.get(1);
      // Index 1 backs binding-controller, 2 super-controller, 3 lifecycle-controller and 4
      // name-controller, matching the add order above.
      interfaces.put(
        "binding-controller",
        new Ce7005b70_0(
          /* owner = */ owner,
          /* itfName = */ "binding-controller",
          /* itfType = */ tmpCompoType.getFcInterfaceType("binding-controller"),
          /* isInternal = */ false,
          /* impl = */ tmp
        )
      );
      // instantiate "super-controller" interface
      tmp = controllers.get(2);
      interfaces.put(
        "super-controller",
        new C7d0bf956_0(
          /* owner = */ owner,
          /* itfName = */ "super-controller",
          /* itfType = */ tmpCompoType.getFcInterfaceType("super-controller"),
          /* isInternal = */ false,
          /* impl = */ tmp
        )
      );
      // instantiate "lifecycle-controller" interface
      tmp = controllers.get(3);
      interfaces.put(
        "lifecycle-controller",
        new C18c4c884_0(
          /* owner = */ owner,
          /* itfName = */ "lifecycle-controller",
          /* itfType = */ tmpCompoType.getFcInterfaceType("lifecycle-controller"),
          /* isInternal = */ false,
          /* impl = */ tmp
        )
      );
      // instantiate "name-controller" interface
      tmp = controllers.get(4);
      interfaces.put(
        "name-controller",
        new C344042e0_0(
          /* owner = */ owner,
          /* itfName = */ "name-controller",
          /* itfType = */ tmpCompoType.getFcInterfaceType("name-controller"),
          /* isInternal = */ false,
          /* impl = */ tmp
        )
      );


      // instantiate server interfaces
      // instantiate "stub-factory" interface, backed by an interceptor on the content
      tmp = this.content;
      // The interceptor wraps the content, and that one object backs both the external and the
      // internal stub-factory interface, so calls through either side reach the same wrapper.
      C3705f97_0 stubFactoryInterceptor = new C3705f97_0(tmp);
      // Appended after the five controllers, at index 5, and the skeleton interceptor lands at
      // index 6. They are never fetched by index here, so they must stay after the indexed
      // controllers.
      controllers.add(stubFactoryInterceptor);
      interfaces.put(
        "stub-factory",
        new C1ba775bc_0(
          /* owner = */ owner,
          /* itfName = */ "stub-factory",
          /* itfType = */ tmpCompoType.getFcInterfaceType("stub-factory"),
          /* isInternal = */ false,
          /* impl = */ stubFactoryInterceptor
        )
      );
      // The internal twin uses the internal type, where stub-factory is a client interface, and
      // isInternal true, but it has the same owner and implementation as the external one.
      internalInterfaces.put(
        "stub-factory",
        new C1ba775bc_0(
          /* owner = */ owner,
          /* itfName = */ "stub-factory",
          /* itfType = */ tmpInternalCompoType.getFcInterfaceType("stub-factory"),
          /* isInternal = */ true,
          /* impl = */ stubFactoryInterceptor
        )
      );
      // instantiate "skeleton-factory" interface, backed by an interceptor on the content
      tmp = this.content;
      C697a3d9c_0 skeletonFactoryInterceptor = new C697a3d9c_0(tmp);
      controllers.add(skeletonFactoryInterceptor);
      interfaces.put(
        "skeleton-factory",
        new C776c1c61_0(
          /* owner = */ owner,
          /* itfName = */ "skeleton-factory",
          /* itfType = */ tmpCompoType.getFcInterfaceType("skeleton-factory"),
          /* isInternal = */ false,
          /* impl = */ skeletonFactoryInterceptor
        )
      );
      internalInterfaces.put(
        "skeleton-factory",
        new C776c1c61_0(
          /* owner = */ owner,
          /* itfName = */ "skeleton-factory",
          /* itfType = */ tmpInternalCompoType.getFcInterfaceType("skeleton-factory"),
          /* isInternal = */ true,
          /* impl = */ skeletonFactoryInterceptor
        )
      );

      // instantiate client interfaces (unbound, so no implementation yet)
      // instantiate "marshaller-factory" interface
      tmp = null;
      // Client interfaces start with a null implementation on both the external and the internal
      // side.
      interfaces.put(
        "marshaller-factory",
        new Cfe6f1572_0(
          /* owner = */ owner,
          /* itfName = */ "marshaller-factory",
          /* itfType = */ tmpCompoType.getFcInterfaceType("marshaller-factory"),
          /* isInternal = */ false,
          /* impl = */ tmp
        )
      );
      internalInterfaces.put(
        "marshaller-factory",
        new Cfe6f1572_0(
          /* owner = */ owner,
          /* itfName = */ "marshaller-factory",
          /* itfType = */ tmpInternalCompoType.getFcInterfaceType("marshaller-factory"),
          /* isInternal = */ true,
          /* impl = */ tmp
        )
      );
      // instantiate "logger-factory" interface
      tmp = null;
      interfaces.put(
        "logger-factory",
        new C19827aa4_0(
          /* owner = */ owner,
          /* itfName = */ "logger-factory",
          /* itfType = */ tmpCompoType.getFcInterfaceType("logger-factory"),
          /* isInternal = */ false,
          /* impl = */ tmp
        )
      );
      internalInterfaces.put(
        "logger-factory",
        new C19827aa4_0(
          /* owner = */ owner,
          /* itfName = */ "logger-factory",
          /* itfType = */ tmpInternalCompoType.getFcInterfaceType("logger-factory"),
          /* isInternal = */ true,
          /* impl = */ tmp
        )
      );
    } catch (Throwable thrown) {
      // Every Throwable from the steps above, including ClassCastException and
      // InstantiationException, leaves unchanged through rethrow. The throw keyword only lets the
      // compiler see that the method ends here.
      throw rethrow(thrown);
    }
  }

  public String getFcGeneratorParameters() {
    // The returned text lists the functional interfaces with the same three flags used in create,
    // then the controller interface names and mixin lists, and ends with the content class
    // RmiStubFactory. Keep it in step with create when either one changes.
    return "(org.objectweb.fractal.julia.asm.ContextClassGenerator ((stub-factory org.objectweb.jonathan.apis.stub_factories.StubFactory false false false) (skeleton-factory org.objectweb.fractal.rmi.stub.SkeletonFactory false false false) (marshaller-factory org.objectweb.jonathan.apis.presentation.MarshallerFactory true false false) (logger-factory org.objectweb.util.monolog.api.LoggerFactory true true false)) ((org.objectweb.fractal.julia.asm.InterfaceClassGenerator org.objectweb.fractal.julia.BasicComponentInterface) ((component org.objectweb.fractal.api.Component) (binding-controller org.objectweb.fractal.api.control.BindingController) (super-controller org.objectweb.fractal.julia.control.content.SuperControllerNotifier) (lifecycle-controller org.objectweb.fractal.julia.control.lifecycle.LifeCycleCoordinator) (name-controller org.objectweb.fractal.api.control.NameController)) ((org.objectweb.fractal.julia.asm.MixinClassGenerator ComponentImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.BasicComponentMixin org.objectweb.fractal.julia.TypeComponentMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator ContainerBindingControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.control.binding.ContainerBindingControllerMixin org.objectweb.fractal.julia.UseComponentMixin org.objectweb.fractal.julia.control.binding.InterceptorBindingMixin org.objectweb.fractal.julia.control.binding.CheckBindingMixin org.objectweb.fractal.julia.control.binding.TypeBindingMixin org.objectweb.fractal.julia.control.content.UseSuperControllerMixin org.objectweb.fractal.julia.control.binding.ContentBindingMixin org.objectweb.fractal.julia.control.lifecycle.UseLifeCycleControllerMixin org.objectweb.fractal.julia.control.binding.LifeCycleBindingMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator SuperControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.control.content.BasicSuperControllerMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator LifeCycleControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.UseComponentMixin org.objectweb.fractal.julia.control.lifecycle.BasicLifeCycleCoordinatorMixin org.objectweb.fractal.julia.control.lifecycle.BasicLifeCycleControllerMixin org.objectweb.fractal.julia.control.lifecycle.TypeLifeCycleMixin org.objectweb.fractal.julia.control.lifecycle.ContainerLifeCycleMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator NameControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.control.name.BasicNameControllerMixin)) ((org.objectweb.fractal.julia.asm.InterceptorClassGenerator org.objectweb.fractal.julia.asm.LifeCycleCodeGenerator)) org.objectweb.fractal.julia.asm.MergeClassGenerator none) org.objectweb.fractal.rmi.stub.RmiStubFactory)";
  }

  // rethrows any throwable, checked or not, without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to a type parameter is erased, so no check happens at run time and the original
    // object is thrown. At the call site T is inferred as RuntimeException, which is why create
    // needs no extra throws clause.
    throw (T) thrown;
  }

}
