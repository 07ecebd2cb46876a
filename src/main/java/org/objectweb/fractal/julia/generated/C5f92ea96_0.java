/*
 * Prepares the initialization context for a Julia component whose content is an RmiBinder. The
 * component offers one functional server interface, "context", and six client interfaces: two
 * protocols, a context factory, an adapter, a stub factory and an optional logger factory. A
 * lifecycle-controller is also installed, so there are five controllers and the name-controller
 * sits at index 4. The context interface objects target a Ce67aa7da_0 built around the content,
 * which is also appended to the controllers list, while client interface objects are created
 * without any target.
 */
package org.objectweb.fractal.julia.generated;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.type.ComponentType;
import org.objectweb.fractal.api.type.InterfaceType;
import org.objectweb.fractal.api.type.TypeFactory;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.loader.Generated;
import org.objectweb.fractal.rmi.RmiBinder;

public class C5f92ea96_0 extends InitializationContext
    implements Generated
{
  @Override
  public void create ()
      throws org.objectweb.fractal.api.factory.InstantiationException
  {
    try {
    super.create();
    // internalComponentType is volatile and written last, so reading it non-null means
    // componentType is set too; until then every call builds both types.
    if (internalComponentType == null) {
      // The TypeFactory comes from hints; any other value fails the cast and is rethrown
      // unchanged.
      TypeFactory tf = (TypeFactory) hints;
      // External type: the five control interfaces and context are mandatory single server
      // interfaces. The six entries after them have isClient true, and logger-factory alone also
      // has isOptional true.
      componentType = tf
          .createFcType(new InterfaceType[]{
              tf.createFcItfType("component", "org.objectweb.fractal.api.Component", false, false, false),
              tf.createFcItfType("binding-controller", "org.objectweb.fractal.api.control.BindingController", false, false, false),
              tf.createFcItfType("super-controller", "org.objectweb.fractal.julia.control.content.SuperControllerNotifier", false, false, false),
              tf.createFcItfType("lifecycle-controller", "org.objectweb.fractal.julia.control.lifecycle.LifeCycleCoordinator", false, false, false),
              tf.createFcItfType("name-controller", "org.objectweb.fractal.api.control.NameController", false, false, false),
              tf.createFcItfType("context", "org.objectweb.jonathan.apis.binding.NamingContext", false, false, false),
              tf.createFcItfType("tcp-protocol", "org.objectweb.jonathan.apis.protocols.Protocol", true, false, false),
              tf.createFcItfType("rmi-protocol", "org.objectweb.jonathan.apis.protocols.Protocol", true, false, false),
              tf.createFcItfType("context-factory", "org.objectweb.jonathan.apis.kernel.ContextFactory", true, false, false),
              tf.createFcItfType("adapter", "org.objectweb.jonathan.apis.binding.NamingContext", true, false, false),
              tf.createFcItfType("stub-factory", "org.objectweb.jonathan.apis.stub_factories.StubFactory", true, false, false),
              tf.createFcItfType("logger-factory", "org.objectweb.util.monolog.api.LoggerFactory", true, true, false),
          });
      // Internal type flips isClient for each functional entry. Context becomes a client seen from
      // inside, the six external client interfaces become internal servers, and logger-factory
      // stays optional.
      internalComponentType = tf
          .createFcType(new InterfaceType[]{
              tf.createFcItfType("context", "org.objectweb.jonathan.apis.binding.NamingContext", true, false, false),
              tf.createFcItfType("tcp-protocol", "org.objectweb.jonathan.apis.protocols.Protocol", false, false, false),
              tf.createFcItfType("rmi-protocol", "org.objectweb.jonathan.apis.protocols.Protocol", false, false, false),
              tf.createFcItfType("context-factory", "org.objectweb.jonathan.apis.kernel.ContextFactory", false, false, false),
              tf.createFcItfType("adapter", "org.objectweb.jonathan.apis.binding.NamingContext", false, false, false),
              tf.createFcItfType("stub-factory", "org.objectweb.jonathan.apis.stub_factories.StubFactory", false, false, false),
              tf.createFcItfType("logger-factory", "org.objectweb.util.monolog.api.LoggerFactory", false, true, false),
          });
    }
    type = componentType;
    // tType is the same object as type; every interface lookup below reads it.
    ComponentType tType = componentType;
    controllers.add(new C3d06d42e_0());
    controllers.add(new C3aa6a740_0());
    controllers.add(new Cda074c35_0());
    // Inserting this controller fourth shifts the name controller to index 4, matching
    // controllers.get(3) for lifecycle-controller and controllers.get(4) for name-controller
    // below.
    controllers.add(new Ccac238dc_0());
    controllers.add(new C670a211_0());
    // Content already supplied is kept; a new RmiBinder is made only when content is null.
    if (content == null) {
      content = new RmiBinder();
    }
    interfaces.put("/content", content);
    // impl is reassigned before each interface object; owner stays null, so only the component
    // interface object has no owner.
    Object impl = null;
    Component owner = null;
    Component componentItf = null;
    impl = controllers.get(0);
    // componentItf is captured inside the put and becomes the owner of every interface object
    // created after it.
    interfaces.put("component", componentItf = new C5929b02d_0(owner, "component", tType.getFcInterfaceType("component"), false, impl));
    impl = controllers.get(1);
    interfaces.put("binding-controller", new Ce7005b70_0(componentItf, "binding-controller", tType.getFcInterfaceType("binding-controller"), false, impl));
    impl = controllers.get(2);
    interfaces.put("super-controller", new C7d0bf956_0(componentItf, "super-controller", tType.getFcInterfaceType("super-controller"), false, impl));
    impl = controllers.get(3);
    interfaces.put("lifecycle-controller", new C18c4c884_0(componentItf, "lifecycle-controller", tType.getFcInterfaceType("lifecycle-controller"), false, impl));
    impl = controllers.get(4);
    interfaces.put("name-controller", new C344042e0_0(componentItf, "name-controller", tType.getFcInterfaceType("name-controller"), false, impl));
    impl = content;
    // The content is wrapped before use, and both context objects receive this wrapper, not the
    // RmiBinder itself.
    impl = new Ce67aa7da_0(impl);
    // Appended after the five controllers, the wrapper lands at index 5, so the earlier
    // index-based lookups are unaffected.
    controllers.add(impl);
    interfaces.put("context", new C4890fe5f_0(componentItf, "context", tType.getFcInterfaceType("context"), false, impl));
    // External and internal context objects are distinct instances sharing the same wrapper
    // target, differing in isInternal and in the type source.
    internalInterfaces.put("context", new C4890fe5f_0(componentItf, "context", internalComponentType.getFcInterfaceType("context"), true, impl));
    // Each client interface object is built with no target; impl is reset to null before every
    // pair so none inherits the previous value, such as the wrapper.
    impl = null;
    interfaces.put("tcp-protocol", new C4adf5282_0(componentItf, "tcp-protocol", tType.getFcInterfaceType("tcp-protocol"), false, impl));
    internalInterfaces.put("tcp-protocol", new C4adf5282_0(componentItf, "tcp-protocol", internalComponentType.getFcInterfaceType("tcp-protocol"), true, impl));
    impl = null;
    interfaces.put("rmi-protocol", new C4adf5282_0(componentItf, "rmi-protocol", tType.getFcInterfaceType("rmi-protocol"), false, impl));
    internalInterfaces.put("rmi-protocol", new C4adf5282_0(componentItf, "rmi-protocol", internalComponentType.getFcInterfaceType("rmi-protocol"), true, impl));
    impl = null;
    interfaces.put("context-factory", new C72d6710d_0(componentItf, "context-factory", tType.getFcInterfaceType("context-factory"), false, impl));
    internalInterfaces.put("context-factory", new C72d6710d_0(componentItf, "context-factory", internalComponentType.getFcInterfaceType("context-factory"), true, impl));
    impl = null;
    // The adapter uses C4890fe5f_0 like context, both having the NamingContext signature;
    // tcp-protocol and rmi-protocol likewise share C4adf5282_0.
    interfaces.put("adapter", new C4890fe5f_0(componentItf, "adapter", tType.getFcInterfaceType("adapter"), false, impl));
    internalInterfaces.put("adapter", new C4890fe5f_0(componentItf, "adapter", internalComponentType.getFcInterfaceType("adapter"), true, impl));
    impl = null;
    interfaces.put("stub-factory", new C1ba775bc_0(componentItf, "stub-factory", tType.getFcInterfaceType("stub-factory"), false, impl));
    internalInterfaces.put("stub-factory", new C1ba775bc_0(componentItf, "stub-factory", internalComponentType.getFcInterfaceType("stub-factory"), true, impl));
    impl = null;
    // logger-factory is built like the other client interfaces even though its type marks it
    // optional.
    interfaces.put("logger-factory", new C19827aa4_0(componentItf, "logger-factory", tType.getFcInterfaceType("logger-factory"), false, impl));
    internalInterfaces.put("logger-factory", new C19827aa4_0(componentItf, "logger-factory", internalComponentType.getFcInterfaceType("logger-factory"), true, impl));
    } catch (Throwable t) {
      // Any throwable, checked or not, leaves create() unchanged through rethrow.
      throw rethrow(t);
    }
  }

  public String getFcGeneratorParameters ()
  {
    // The descriptor is one constant expression; the pieces join with a single space at each seam,
    // giving the same fixed string on every call.
    return "(org.objectweb.fractal.julia.asm.ContextClassGenerator" + " "
        + "((context org.objectweb.jonathan.apis.binding.NamingContext false false false) (tcp-protocol" + " "
        + "org.objectweb.jonathan.apis.protocols.Protocol true false false) (rmi-protocol org.objectweb.jonathan.apis.protocols.Protocol true false false) (context-factory" + " "
        + "org.objectweb.jonathan.apis.kernel.ContextFactory true false false) (adapter org.objectweb.jonathan.apis.binding.NamingContext true false false) (stub-factory" + " "
        + "org.objectweb.jonathan.apis.stub_factories.StubFactory true false false) (logger-factory org.objectweb.util.monolog.api.LoggerFactory true true false))" + " " + "((org.objectweb.fractal.julia.asm.InterfaceClassGenerator"
        + " " + "org.objectweb.fractal.julia.BasicComponentInterface) ((component org.objectweb.fractal.api.Component) (binding-controller org.objectweb.fractal.api.control.BindingController) (super-controller org.objectweb.fractal.julia.control.content.SuperControllerNotifier) (lifecycle-controller"
        + " " + "org.objectweb.fractal.julia.control.lifecycle.LifeCycleCoordinator) (name-controller org.objectweb.fractal.api.control.NameController)) ((org.objectweb.fractal.julia.asm.MixinClassGenerator ComponentImpl"
        + " " + "org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.BasicComponentMixin org.objectweb.fractal.julia.TypeComponentMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator ContainerBindingControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.control.binding.ContainerBindingControllerMixin org.objectweb.fractal.julia.UseComponentMixin org.objectweb.fractal.julia.control.binding.InterceptorBindingMixin org.objectweb.fractal.julia.control.binding.CheckBindingMixin org.objectweb.fractal.julia.control.binding.TypeBindingMixin org.objectweb.fractal.julia.control.content.UseSuperControllerMixin org.objectweb.fractal.julia.control.binding.ContentBindingMixin org.objectweb.fractal.julia.control.lifecycle.UseLifeCycleControllerMixin org.objectweb.fractal.julia.control.binding.LifeCycleBindingMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator SuperControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.control.content.BasicSuperControllerMixin)" + " " + "(org.objectweb.fractal.julia.asm.MixinClassGenerator LifeCycleControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.UseComponentMixin org.objectweb.fractal.julia.control.lifecycle.BasicLifeCycleCoordinatorMixin org.objectweb.fractal.julia.control.lifecycle.BasicLifeCycleControllerMixin org.objectweb.fractal.julia.control.lifecycle.TypeLifeCycleMixin org.objectweb.fractal.julia.control.lifecycle.ContainerLifeCycleMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator NameControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.control.name.BasicNameControllerMixin))" + " " + "((org.objectweb.fractal.julia.asm.InterceptorClassGenerator org.objectweb.fractal.julia.asm.LifeCycleCodeGenerator))"
        + " " + "org.objectweb.fractal.julia.asm.MergeClassGenerator none)" + " " + "org.objectweb.fractal.rmi.RmiBinder)";
  }

  // rethrows any throwable unchanged, without having to declare checked exceptions
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow (Throwable thrown)
      throws T
  {
    // Erasure makes the cast to T unchecked, so the original throwable is thrown as is. Nothing is
    // ever returned, and the return type only lets create() write throw rethrow(t).
    throw (T) thrown;
  }

  /**
   * Both types are shared by all instances of this class and built on the first create() that
   * finds internalComponentType null.
   */
  private static ComponentType componentType;
  private static volatile ComponentType internalComponentType;
}
