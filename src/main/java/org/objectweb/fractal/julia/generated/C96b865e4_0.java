/*
 * Sets up one component that has no content object and exposes a single functional interface,
 * "context". create() runs the inherited setup and builds the external and internal types once,
 * reusing them on later calls. It then adds six controllers and registers one interface object per
 * controller, plus an external and an internal "context" interface, both with a null target. The
 * "component" interface is built first and passed as owner to all the others, and
 * getFcGeneratorParameters returns the matching descriptor.
 */
package org.objectweb.fractal.julia.generated;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.factory.InstantiationException;
import org.objectweb.fractal.api.type.ComponentType;
import org.objectweb.fractal.api.type.InterfaceType;
import org.objectweb.fractal.api.type.TypeFactory;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.loader.Generated;

public class C96b865e4_0 extends InitializationContext
  implements
    Generated
{

  /**
   * External type, built on the first create() and shared by all instances afterwards.
   */
  private static ComponentType componentType;

  /**
   * Holds only the internal, client-side view of "context". It is filled after componentType in
   * the same block, and create() checks it, so componentType is non-null whenever it is.
   */
  private static volatile ComponentType internalComponentType;

  /**
   * super.create() runs before the type check, and the inherited collections are filled only after
   * the types exist; any failure goes through the catch at the end.
   */
  public void create ()
    throws InstantiationException
  {
    try {
      super.create();
      // Types are built only while internalComponentType is null; later calls go straight to the
      // per-instance setup with the static types.
      if (internalComponentType == null) {
        // hints is cast without a check, so a hints object that is not a TypeFactory throws
        // ClassCastException, which the catch rethrows.
        TypeFactory tf = (TypeFactory)hints;
        // Seven entries, each with client, optional and collection set to false: six controller
        // interfaces and the server interface "context".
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
                                                      "content-controller",
                                                      "org.objectweb.fractal.api.control.ContentController",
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
                                                      "context",
                                                      "org.objectweb.jonathan.apis.binding.NamingContext",
                                                      false,
                                                      false,
                                                      false)});
        // The internal view holds only "context" with the client flag set, so inside the component
        // it is seen from the client side; the trailing comma in the initializer adds no element.
        internalComponentType = tf
          .createFcType(new InterfaceType[] {
                                tf
                                  .createFcItfType(
                                      "context",
                                      "org.objectweb.jonathan.apis.binding.NamingContext",
                                      true,
                                      false,
                                      false),});
      }
      // The inherited type field gets the external type, and ct keeps a local reference for the
      // interface-type lookups below.
      type = componentType;
      ComponentType ct = componentType;
      // Six controllers, read back below at positions 0 to 5 in this exact order, provided the
      // list is empty here; reordering these adds changes which interface wraps which controller.
      controllers.add(new C3d06d42e_0());
      controllers.add(new C9d834a99_0());
      controllers.add(new Cc61e4906_0());
      controllers.add(new Cda074c35_0());
      controllers.add(new C4eddf8e0_0());
      controllers.add(new C670a211_0());
      // owner stays null and is given only to the component interface.
      Component owner = null;
      // ctrl is the target for both "context" objects and stays null, because no content object is
      // created here.
      Object ctrl = null;
      C5929b02d_0 itf;
      // The component interface is kept in itf, since every later interface takes it as owner.
      interfaces
        .put(
            "component",
            itf = new C5929b02d_0(
                owner,
                "component",
                ct.getFcInterfaceType("component"),
                false,
                controllers.get(0)));
      // Position 1 is the second controller added above.
      interfaces
        .put(
            "binding-controller",
            new Ce7005b70_0(
                itf,
                "binding-controller",
                ct.getFcInterfaceType("binding-controller"),
                false,
                controllers.get(1)));
      // Position 2, the third controller added, backs content-controller.
      interfaces
        .put(
            "content-controller",
            new Caf400a24_0(
                itf,
                "content-controller",
                ct.getFcInterfaceType("content-controller"),
                false,
                controllers.get(2)));
      // Position 3, the fourth controller added, backs super-controller.
      interfaces
        .put(
            "super-controller",
            new C7d0bf956_0(
                itf,
                "super-controller",
                ct.getFcInterfaceType("super-controller"),
                false,
                controllers.get(3)));
      // Position 4, the fifth controller added, backs lifecycle-controller.
      interfaces
        .put(
            "lifecycle-controller",
            new C18c4c884_0(
                itf,
                "lifecycle-controller",
                ct.getFcInterfaceType("lifecycle-controller"),
                false,
                controllers.get(4)));
      // Position 5 is the last of the six controllers added.
      interfaces
        .put(
            "name-controller",
            new C344042e0_0(
                itf,
                "name-controller",
                ct.getFcInterfaceType("name-controller"),
                false,
                controllers.get(5)));
      // ctrl is set to null again right before use, so both "context" objects are built with no
      // target.
      ctrl = null;
      // External "context" object: it uses the external type and the internal flag false.
      interfaces
        .put(
            "context",
            new C4890fe5f_0(
                itf,
                "context",
                ct.getFcInterfaceType("context"),
                false,
                ctrl));
      // Internal "context" object: same owner and null target, but it uses the entry from
      // internalComponentType and the internal flag true.
      internalInterfaces
        .put(
            "context",
            new C4890fe5f_0(
                itf,
                "context",
                internalComponentType.getFcInterfaceType("context"),
                true,
                ctrl));
    } catch (Throwable undeclared) {
      // Any throwable, including an InstantiationException from super.create() or a failure in the
      // type factory, leaves create() unchanged and unwrapped.
      throw rethrow(undeclared);
    }
  }

  /**
   * Returns a fixed descriptor with the "context" interface and its flags, the six controller
   * interface names, the controller mixin lists, and EMPTY where a content class would be named.
   */
  public String getFcGeneratorParameters ()
  {
    return "(org.objectweb.fractal.julia.asm.ContextClassGenerator ((context org.objectweb.jonathan.apis.binding.NamingContext false false false)) ((org.objectweb.fractal.julia.asm.InterfaceClassGenerator org.objectweb.fractal.julia.BasicComponentInterface) ((component org.objectweb.fractal.api.Component) (binding-controller org.objectweb.fractal.api.control.BindingController) (content-controller org.objectweb.fractal.api.control.ContentController) (super-controller org.objectweb.fractal.julia.control.content.SuperControllerNotifier) (lifecycle-controller org.objectweb.fractal.julia.control.lifecycle.LifeCycleCoordinator) (name-controller org.objectweb.fractal.api.control.NameController)) ((org.objectweb.fractal.julia.asm.MixinClassGenerator ComponentImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.BasicComponentMixin org.objectweb.fractal.julia.TypeComponentMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator CompositeBindingControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.control.binding.BasicBindingControllerMixin org.objectweb.fractal.julia.control.binding.TypeBasicBindingMixin org.objectweb.fractal.julia.UseComponentMixin org.objectweb.fractal.julia.control.binding.CheckBindingMixin org.objectweb.fractal.julia.control.binding.TypeBindingMixin org.objectweb.fractal.julia.control.content.UseSuperControllerMixin org.objectweb.fractal.julia.control.binding.ContentBindingMixin org.objectweb.fractal.julia.control.lifecycle.UseLifeCycleControllerMixin org.objectweb.fractal.julia.control.binding.LifeCycleBindingMixin org.objectweb.fractal.julia.control.content.UseContentControllerMixin org.objectweb.fractal.julia.control.binding.OptimizedCompositeBindingMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator ContentControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.UseComponentMixin org.objectweb.fractal.julia.control.content.BasicContentControllerMixin org.objectweb.fractal.julia.control.content.CheckContentMixin org.objectweb.fractal.julia.control.content.TypeContentMixin org.objectweb.fractal.julia.control.content.BindingContentMixin org.objectweb.fractal.julia.control.lifecycle.UseLifeCycleControllerMixin org.objectweb.fractal.julia.control.content.LifeCycleContentMixin org.objectweb.fractal.julia.control.content.SuperContentMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator SuperControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.control.content.BasicSuperControllerMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator CompositeLifeCycleControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.UseComponentMixin org.objectweb.fractal.julia.control.lifecycle.BasicLifeCycleCoordinatorMixin org.objectweb.fractal.julia.control.lifecycle.OptimizedLifeCycleControllerMixin org.objectweb.fractal.julia.control.lifecycle.TypeLifeCycleMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator NameControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.control.name.BasicNameControllerMixin)) () org.objectweb.fractal.julia.asm.MergeClassGenerator none) EMPTY)";
  }

  // Rethrows any throwable, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow (Throwable thrown)
    throws T
  {
    // The unchecked cast to an erased type parameter does no runtime check, so the throwable
    // passes through as is and the method never returns normally.
    throw (T)thrown;
  }

}
