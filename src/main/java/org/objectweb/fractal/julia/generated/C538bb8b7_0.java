/*
 * Builds, on each create call, the controllers and interface objects of a component whose content
 * defaults to an RmiProtocol, filling the type, controllers, content, interfaces and
 * internalInterfaces state inherited from InitializationContext. The two static types are built
 * once from the TypeFactory in hints and then shared by all instances. The component interface
 * object is created first and becomes the owner of every other interface object. Controller
 * interfaces are wired to controllers by list index. Protocol is served through a wrapper around
 * the content, and four client interfaces are created with no implementation. Any throwable
 * reaches the caller unchanged.
 */
package org.objectweb.fractal.julia.generated;

public class C538bb8b7_0 extends org.objectweb.fractal.julia.InitializationContext
  implements org.objectweb.fractal.julia.loader.Generated {

  /**
   * Static and not volatile; it is written only inside the build block, before
   * internalComponentType, and read by every create afterwards.
   */
  private static org.objectweb.fractal.api.type.ComponentType componentType;

  /**
   * Holds the internal view: protocol as a client, the four dependencies as servers, and
   * logger-factory still optional.
   */
  private static volatile org.objectweb.fractal.api.type.ComponentType internalComponentType;

  /**
   * Each call makes new controllers, a new protocol wrapper and new interface objects; only the
   * two types are shared across calls.
   */
  public void create()
    throws org.objectweb.fractal.api.factory.InstantiationException {
    try {
      super.create();
      // Both types are static, so they are built once per class on the first create and shared
      // afterwards. Only internalComponentType, assigned last, is checked.
      if (internalComponentType == null) {
        // On the first call hints must hold a TypeFactory, or the cast throws ClassCastException;
        // later calls do not read hints here.
        org.objectweb.fractal.api.type.TypeFactory tf = (org.objectweb.fractal.api.type.TypeFactory) hints;
        // The flag order is client, optional, collection. The first six entries are server
        // interfaces, adapter, marshaller-factory and scheduler are mandatory clients, and
        // logger-factory is the only optional client; none is a collection.
        componentType = tf.createFcType(new org.objectweb.fractal.api.type.InterfaceType[] {
          tf.createFcItfType("component", "org.objectweb.fractal.api.Component", false, false, false),
          tf.createFcItfType("binding-controller", "org.objectweb.fractal.api.control.BindingController", false, false, false),
          tf.createFcItfType("super-controller", "org.objectweb.fractal.julia.control.content.SuperControllerNotifier", false, false, false),
          tf.createFcItfType("lifecycle-controller", "org.objectweb.fractal.julia.control.lifecycle.LifeCycleCoordinator", false, false, false),
          tf.createFcItfType("name-controller", "org.objectweb.fractal.api.control.NameController", false, false, false),
          tf.createFcItfType("protocol", "org.objectweb.jonathan.apis.protocols.Protocol", false, false, false),
          tf.createFcItfType("adapter", "org.objectweb.jonathan.apis.binding.NamingContext", true, false, false),
          tf.createFcItfType("marshaller-factory", "org.objectweb.jonathan.apis.presentation.MarshallerFactory", true, false, false),
          tf.createFcItfType("scheduler", "org.objectweb.jonathan.apis.resources.Scheduler", true, false, false),
          tf.createFcItfType("logger-factory", "org.objectweb.util.monolog.api.LoggerFactory", true, true, false),
        });
        // build the internal component type (client and server roles swapped)
        internalComponentType = tf.createFcType(new org.objectweb.fractal.api.type.InterfaceType[] {
          tf.createFcItfType("protocol", "org.objectweb.jonathan.apis.protocols.Protocol", true, false, false),
          tf.createFcItfType("adapter", "org.objectweb.jonathan.apis.binding.NamingContext", false, false, false),
          tf.createFcItfType("marshaller-factory", "org.objectweb.jonathan.apis.presentation.MarshallerFactory", false, false, false),
          tf.createFcItfType("scheduler", "org.objectweb.jonathan.apis.resources.Scheduler", false, false, false),
          tf.createFcItfType("logger-factory", "org.objectweb.util.monolog.api.LoggerFactory", false, true, false),
        });
      }
      // Every instance gets the same shared type object.
      type = componentType;
      org.objectweb.fractal.api.type.ComponentType tmpCompoType = componentType;
      // The volatile field is read once here, and this local copy serves every internal interface
      // object below.
      org.objectweb.fractal.api.type.ComponentType tmpInternalCompoType = internalComponentType;
      Object tmp;

      // instantiate the controllers 
      controllers.add(new C3d06d42e_0());
      controllers.add(new C3aa6a740_0());
      controllers.add(new Cda074c35_0());
      controllers.add(new Ccac238dc_0());
      controllers.add(new C670a211_0());

      // instantiate the content
      if (content == null) {
        // Only a missing content is replaced; one supplied before create is kept.
        content = new org.objectweb.fractal.rmi.RmiProtocol();
      }
      // The content is also reachable in the interfaces map under the key "/content", next to the
      // real interface names.
      interfaces.put("/content", content);

      // instantiate external interfaces
      // instantiate "component" interface
      org.objectweb.fractal.api.Component componentOwner = null;
      // Indices follow the add order above: 0 component, 1 binding, 2 super, 3 life cycle, 4 name.
      // Each get below must match that order, or an interface is wired to the wrong controller.
      tmp = controllers.get(0);
      // Kept as the owner for every later interface object; the component interface itself gets
      // the null componentOwner.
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
      // Wired to controller index 3; its type declares the LifeCycleCoordinator signature, not the
      // plain life cycle controller one.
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
      // instantiate "protocol" interface, backed by an interceptor on the content
      tmp = this.content;
      // The wrapper receives the content and is appended to controllers at index 5, after the five
      // controllers.
      C68924b9d_0 protocolInterceptor = new C68924b9d_0(tmp);
      controllers.add(protocolInterceptor);
      interfaces.put(
        "protocol",
        new C4adf5282_0(
          /* owner = */ owner,
          /* itfName = */ "protocol",
          /* itfType = */ tmpCompoType.getFcInterfaceType("protocol"),
          /* isInternal = */ false,
          /* impl = */ protocolInterceptor
        )
      );
      // Same wrapper, so calls through the internal and external protocol objects reach one
      // implementation. Only the type view, where protocol is a client, and the isInternal flag
      // differ.
      internalInterfaces.put(
        "protocol",
        new C4adf5282_0(
          /* owner = */ owner,
          /* itfName = */ "protocol",
          /* itfType = */ tmpInternalCompoType.getFcInterfaceType("protocol"),
          /* isInternal = */ true,
          /* impl = */ protocolInterceptor
        )
      );

      // instantiate client interfaces (unbound, so no implementation yet)
      // instantiate "adapter" interface
      tmp = null;
      // Both adapter objects start with a null implementation. The external view types adapter as
      // a client and the internal view as a server.
      interfaces.put(
        "adapter",
        new C4890fe5f_0(
          /* owner = */ owner,
          /* itfName = */ "adapter",
          /* itfType = */ tmpCompoType.getFcInterfaceType("adapter"),
          /* isInternal = */ false,
          /* impl = */ tmp
        )
      );
      internalInterfaces.put(
        "adapter",
        new C4890fe5f_0(
          /* owner = */ owner,
          /* itfName = */ "adapter",
          /* itfType = */ tmpInternalCompoType.getFcInterfaceType("adapter"),
          /* isInternal = */ true,
          /* impl = */ tmp
        )
      );
      // instantiate "marshaller-factory" interface
      tmp = null;
      // The same null-implementation pattern as adapter, with marshaller-factory a client outside
      // and a server inside.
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
      // instantiate "scheduler" interface
      tmp = null;
      // The scheduler pair is built like the other client interfaces, with the same null
      // implementation in both objects.
      interfaces.put(
        "scheduler",
        new Cbeec5933_0(
          /* owner = */ owner,
          /* itfName = */ "scheduler",
          /* itfType = */ tmpCompoType.getFcInterfaceType("scheduler"),
          /* isInternal = */ false,
          /* impl = */ tmp
        )
      );
      internalInterfaces.put(
        "scheduler",
        new Cbeec5933_0(
          /* owner = */ owner,
          /* itfName = */ "scheduler",
          /* itfType = */ tmpInternalCompoType.getFcInterfaceType("scheduler"),
          /* isInternal = */ true,
          /* impl = */ tmp
        )
      );
      // instantiate "logger-factory" interface
      tmp = null;
      // Logger-factory is marked optional in both views, unlike the other three client interfaces,
      // and also starts with no implementation.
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
      // rethrow never returns; the throw keyword only ends the path for the compiler. Exceptions
      // from super.create, the type factory or any constructor leave create unchanged, not wrapped
      // in InstantiationException.
      throw rethrow(thrown);
    }
  }

  /**
   * The generator description lists the five functional interfaces with the flags of the external
   * type, the interface, mixin and interceptor generators behind the controllers, and RmiProtocol
   * as the content class.
   */
  public String getFcGeneratorParameters() {
    return "(org.objectweb.fractal.julia.asm.ContextClassGenerator ((protocol org.objectweb.jonathan.apis.protocols.Protocol false false false) (adapter org.objectweb.jonathan.apis.binding.NamingContext true false false) (marshaller-factory org.objectweb.jonathan.apis.presentation.MarshallerFactory true false false) (scheduler org.objectweb.jonathan.apis.resources.Scheduler true false false) (logger-factory org.objectweb.util.monolog.api.LoggerFactory true true false)) ((org.objectweb.fractal.julia.asm.InterfaceClassGenerator org.objectweb.fractal.julia.BasicComponentInterface) ((component org.objectweb.fractal.api.Component) (binding-controller org.objectweb.fractal.api.control.BindingController) (super-controller org.objectweb.fractal.julia.control.content.SuperControllerNotifier) (lifecycle-controller org.objectweb.fractal.julia.control.lifecycle.LifeCycleCoordinator) (name-controller org.objectweb.fractal.api.control.NameController)) ((org.objectweb.fractal.julia.asm.MixinClassGenerator ComponentImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.BasicComponentMixin org.objectweb.fractal.julia.TypeComponentMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator ContainerBindingControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.control.binding.ContainerBindingControllerMixin org.objectweb.fractal.julia.UseComponentMixin org.objectweb.fractal.julia.control.binding.InterceptorBindingMixin org.objectweb.fractal.julia.control.binding.CheckBindingMixin org.objectweb.fractal.julia.control.binding.TypeBindingMixin org.objectweb.fractal.julia.control.content.UseSuperControllerMixin org.objectweb.fractal.julia.control.binding.ContentBindingMixin org.objectweb.fractal.julia.control.lifecycle.UseLifeCycleControllerMixin org.objectweb.fractal.julia.control.binding.LifeCycleBindingMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator SuperControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.control.content.BasicSuperControllerMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator LifeCycleControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.UseComponentMixin org.objectweb.fractal.julia.control.lifecycle.BasicLifeCycleCoordinatorMixin org.objectweb.fractal.julia.control.lifecycle.BasicLifeCycleControllerMixin org.objectweb.fractal.julia.control.lifecycle.TypeLifeCycleMixin org.objectweb.fractal.julia.control.lifecycle.ContainerLifeCycleMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator NameControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.control.name.BasicNameControllerMixin)) ((org.objectweb.fractal.julia.asm.InterceptorClassGenerator org.objectweb.fractal.julia.asm.LifeCycleCodeGenerator)) org.objectweb.fractal.julia.asm.MergeClassGenerator none) org.objectweb.fractal.rmi.RmiProtocol)";
  }

  // rethrows any throwable, checked or not, without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T is erased, so the cast does nothing at run time and the original object is thrown. The
    // compiler infers T as RuntimeException at the call site, so create needs no wider throws
    // clause.
    throw (T) thrown;
  }

}
