/*
 * Builds the initialization state for one naming-service component instance whose content object
 * is a NamingServiceImpl. create() builds the external and internal component types once, adds
 * five controllers in a fixed order and stores the content under "/content". It then builds the
 * five control interfaces around the controllers at matching list indexes, with the "component"
 * interface as owner of the rest. Next it adds a sixth controller built on the content, exposes
 * "naming service" externally and internally through it, and exposes "attribute-controller"
 * directly over the content object. getFcGeneratorParameters only returns a fixed descriptor and
 * is independent of create().
 */
package org.objectweb.fractal.julia.generated;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.factory.InstantiationException;
import org.objectweb.fractal.api.type.ComponentType;
import org.objectweb.fractal.api.type.InterfaceType;
import org.objectweb.fractal.api.type.TypeFactory;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.loader.Generated;
import org.objectweb.fractal.rmi.registry.NamingServiceImpl;

public class C49b01ba4_0 extends InitializationContext
  implements
    Generated
{

  /**
   * Shared by all instances and written once in create(). It is set before internalComponentType,
   * which is the field create() tests.
   */
  private static ComponentType componentType;

  /**
   * Volatile and assigned last, so a thread that sees it non-null also sees the componentType
   * written before it. If building it fails, the next create() builds both types again.
   */
  private static volatile ComponentType internalComponentType;

  public void create ()
    throws InstantiationException
  {
    try {
      super.create();
      if (internalComponentType == null) {
        // hints must hold a TypeFactory; any other object fails the cast and the
        // ClassCastException is rethrown.
        TypeFactory tf = (TypeFactory)hints;
        // Declares seven server, mandatory, single interfaces (client, optional and collection
        // flags all false): the five control interfaces, "naming service", and
        // "attribute-controller" typed as NamingServiceAttributes. The name "naming service"
        // contains a space and must be matched exactly by lookups.
        componentType = tf.createFcType(new InterfaceType[] {
                                                tf
                                                  .createFcItfType(
                                                      "component",
                                                      "org.objectweb.fractal.api.Component",
                                                      false,
                                                      false,
                                                      false),
                                                tf
                                                  .createFcItfType(
                                                      "binding-controller",
                                                      "org.objectweb.fractal.api.control.BindingController",
                                                      false,
                                                      false,
                                                      false),
                                                tf
                                                  .createFcItfType(
                                                      "super-controller",
                                                      "org.objectweb.fractal.julia.control.content.SuperControllerNotifier",
                                                      false,
                                                      false,
                                                      false),
                                                tf
                                                  .createFcItfType(
                                                      "lifecycle-controller",
                                                      "org.objectweb.fractal.julia.control.lifecycle.LifeCycleCoordinator",
                                                      false,
                                                      false,
                                                      false),
                                                tf
                                                  .createFcItfType(
                                                      "name-controller",
                                                      "org.objectweb.fractal.api.control.NameController",
                                                      false,
                                                      false,
                                                      false),
                                                tf
                                                  .createFcItfType(
                                                      "naming service",
                                                      "org.objectweb.fractal.rmi.registry.NamingService",
                                                      false,
                                                      false,
                                                      false),
                                                tf
                                                  .createFcItfType(
                                                      "attribute-controller",
                                                      "org.objectweb.fractal.rmi.registry.NamingServiceAttributes",
                                                      false,
                                                      false,
                                                      false)});
        // The internal type holds only "naming service", flagged client, as the counterpart of the
        // external server interface of the same name.
        internalComponentType = tf
          .createFcType(new InterfaceType[] {
                                tf
                                  .createFcItfType(
                                      "naming service",
                                      "org.objectweb.fractal.rmi.registry.NamingService",
                                      true,
                                      false,
                                      false),});
      }
      type = componentType;
      ComponentType ct = componentType;
      // The order of these five adds is relied on, since the interfaces below take
      // controllers.get(0) to get(4). Index 0 is the C3d06d42e_0 component controller, whose
      // getFcInterface looks names up in an interfaces map such as the one filled here.
      controllers.add(new C3d06d42e_0());
      controllers.add(new C3aa6a740_0());
      controllers.add(new Cda074c35_0());
      controllers.add(new Ccac238dc_0());
      controllers.add(new C670a211_0());
      // A content object set before create() is kept; otherwise a new NamingServiceImpl becomes
      // the content.
      if (content == null) {
        content = new NamingServiceImpl();
      }
      // The "/" prefix keeps the content out of the array returned by C3d06d42e_0.getFcInterfaces,
      // yet getFcInterface("/content") returns it directly.
      interfaces.put("/content", content);
      // owner stays null, so the "component" interface has no owner; itf then serves as owner of
      // each interface built after it.
      Component owner = null;
      // ctrl first holds the controller made from content and later the content itself, so its
      // value at each use decides which object backs that interface.
      Object ctrl = null;
      C5929b02d_0 itf;
      interfaces
        .put(
            "component",
            itf = new C5929b02d_0(
                owner,
                "component",
                ct.getFcInterfaceType("component"),
                false,
                controllers.get(0)));
      interfaces
        .put(
            "binding-controller",
            new Ce7005b70_0(
                itf,
                "binding-controller",
                ct.getFcInterfaceType("binding-controller"),
                false,
                controllers.get(1)));
      interfaces
        .put(
            "super-controller",
            new C7d0bf956_0(
                itf,
                "super-controller",
                ct.getFcInterfaceType("super-controller"),
                false,
                controllers.get(2)));
      interfaces
        .put(
            "lifecycle-controller",
            new C18c4c884_0(
                itf,
                "lifecycle-controller",
                ct.getFcInterfaceType("lifecycle-controller"),
                false,
                controllers.get(3)));
      interfaces
        .put(
            "name-controller",
            new C344042e0_0(
                itf,
                "name-controller",
                ct.getFcInterfaceType("name-controller"),
                false,
                controllers.get(4)));
      // Made from content after the five controllers and appended at index 5, so indexes 0 to 4
      // used above keep their meaning.
      ctrl = new C8f0560eb_0(
          content);
      controllers.add(ctrl);
      interfaces
        .put(
            "naming service",
            new C46dac190_0(
                itf,
                "naming service",
                ct.getFcInterfaceType("naming service"),
                false,
                ctrl));
      // A separate interface object under the same name goes in internalInterfaces, typed from
      // internalComponentType and flagged internal (true), and it shares the same ctrl object as
      // the external one.
      internalInterfaces
        .put(
            "naming service",
            new C46dac190_0(
                itf,
                "naming service",
                internalComponentType.getFcInterfaceType("naming service"),
                true,
                ctrl));
      // From here ctrl is the content object, so "attribute-controller" is backed by the content
      // directly rather than by the index-5 controller, and nothing is added to controllers for
      // it.
      ctrl = content;
      interfaces
        .put(
            "attribute-controller",
            new C4a49f57_0(
                itf,
                "attribute-controller",
                ct.getFcInterfaceType("attribute-controller"),
                false,
                ctrl));
    } catch (Throwable undeclared) {
      // Whatever create() throws, including InstantiationException or a ClassCastException from
      // the hints cast, reaches the caller as the original throwable.
      throw rethrow(undeclared);
    }
  }

  public String getFcGeneratorParameters ()
  {
    // A fixed descriptor naming the generator classes and their arguments; create() does not read
    // it.
    return "(org.objectweb.fractal.julia.asm.ContextClassGenerator ((naming service org.objectweb.fractal.rmi.registry.NamingService false false false) (attribute-controller org.objectweb.fractal.rmi.registry.NamingServiceAttributes false false false)) ((org.objectweb.fractal.julia.asm.InterfaceClassGenerator org.objectweb.fractal.julia.BasicComponentInterface) ((component org.objectweb.fractal.api.Component) (binding-controller org.objectweb.fractal.api.control.BindingController) (super-controller org.objectweb.fractal.julia.control.content.SuperControllerNotifier) (lifecycle-controller org.objectweb.fractal.julia.control.lifecycle.LifeCycleCoordinator) (name-controller org.objectweb.fractal.api.control.NameController)) ((org.objectweb.fractal.julia.asm.MixinClassGenerator ComponentImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.BasicComponentMixin org.objectweb.fractal.julia.TypeComponentMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator ContainerBindingControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.control.binding.ContainerBindingControllerMixin org.objectweb.fractal.julia.UseComponentMixin org.objectweb.fractal.julia.control.binding.InterceptorBindingMixin org.objectweb.fractal.julia.control.binding.CheckBindingMixin org.objectweb.fractal.julia.control.binding.TypeBindingMixin org.objectweb.fractal.julia.control.content.UseSuperControllerMixin org.objectweb.fractal.julia.control.binding.ContentBindingMixin org.objectweb.fractal.julia.control.lifecycle.UseLifeCycleControllerMixin org.objectweb.fractal.julia.control.binding.LifeCycleBindingMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator SuperControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.control.content.BasicSuperControllerMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator LifeCycleControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.UseComponentMixin org.objectweb.fractal.julia.control.lifecycle.BasicLifeCycleCoordinatorMixin org.objectweb.fractal.julia.control.lifecycle.BasicLifeCycleControllerMixin org.objectweb.fractal.julia.control.lifecycle.TypeLifeCycleMixin org.objectweb.fractal.julia.control.lifecycle.ContainerLifeCycleMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator NameControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.control.name.BasicNameControllerMixin)) ((org.objectweb.fractal.julia.asm.InterceptorClassGenerator org.objectweb.fractal.julia.asm.LifeCycleCodeGenerator)) org.objectweb.fractal.julia.asm.MergeClassGenerator none) org.objectweb.fractal.rmi.registry.NamingServiceImpl)";
  }

  // Rethrows any throwable, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow (Throwable thrown)
    throws T
  {
    throw (T)thrown;
  }

}
