/*
 * Builds the initialization state for one component instance that has component, binding, content,
 * super and name control interfaces and no content object. create() builds the component type once
 * into a static field and adds five controllers in a fixed order. It then builds each control
 * interface around the controller at the same list index, with the "component" interface as owner
 * of the others. It puts no "/content" entry and adds nothing to internalInterfaces.
 */
package org.objectweb.fractal.julia.generated;

import org.objectweb.fractal.api.Component;

public class C4812f31b_0 extends org.objectweb.fractal.julia.InitializationContext implements org.objectweb.fractal.julia.loader.Generated {

  /**
   * Shared by all instances and filled by the first create() that finds it null.
   */
  private static org.objectweb.fractal.api.type.ComponentType componentType;

  private static org.objectweb.fractal.api.type.ComponentType internalComponentType;

  public String getFcGeneratorParameters() {
    // A fixed descriptor naming the generator classes and their arguments; create() does not read
    // it.
    return "(org.objectweb.fractal.julia.asm.ContextClassGenerator () ((org.objectweb.fractal.julia.asm.InterfaceClassGenerator org.objectweb.fractal.julia.BasicComponentInterface) ((component org.objectweb.fractal.api.Component) (binding-controller org.objectweb.fractal.api.control.BindingController) (content-controller org.objectweb.fractal.api.control.ContentController) (super-controller org.objectweb.fractal.julia.control.content.SuperControllerNotifier) (name-controller org.objectweb.fractal.api.control.NameController)) ((org.objectweb.fractal.julia.asm.MixinClassGenerator ComponentImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.BasicComponentMixin org.objectweb.fractal.julia.TypeComponentMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator CompositeBindingControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.control.binding.BasicBindingControllerMixin org.objectweb.fractal.julia.control.binding.TypeBasicBindingMixin org.objectweb.fractal.julia.UseComponentMixin org.objectweb.fractal.julia.control.binding.CheckBindingMixin org.objectweb.fractal.julia.control.binding.TypeBindingMixin org.objectweb.fractal.julia.control.content.UseSuperControllerMixin org.objectweb.fractal.julia.control.binding.ContentBindingMixin org.objectweb.fractal.julia.control.lifecycle.UseLifeCycleControllerMixin org.objectweb.fractal.julia.control.binding.LifeCycleBindingMixin org.objectweb.fractal.julia.control.content.UseContentControllerMixin org.objectweb.fractal.julia.control.binding.OptimizedCompositeBindingMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator ContentControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.UseComponentMixin org.objectweb.fractal.julia.control.content.BasicContentControllerMixin org.objectweb.fractal.julia.control.content.CheckContentMixin org.objectweb.fractal.julia.control.content.TypeContentMixin org.objectweb.fractal.julia.control.content.BindingContentMixin org.objectweb.fractal.julia.control.lifecycle.UseLifeCycleControllerMixin org.objectweb.fractal.julia.control.content.LifeCycleContentMixin org.objectweb.fractal.julia.control.content.SuperContentMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator SuperControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.control.content.BasicSuperControllerMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator NameControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.control.name.BasicNameControllerMixin)) () org.objectweb.fractal.julia.asm.MergeClassGenerator none) EMPTY)";
  }

  public void create()
    throws org.objectweb.fractal.api.factory.InstantiationException {
    try {
      super.create();
      // Only componentType is tested, so if the second createFcType call throws, componentType
      // stays set and a later create() skips both calls, leaving internalComponentType null.
      if (componentType == null) {
        // hints must be a TypeFactory; otherwise the ClassCastException leaves through rethrow.
        org.objectweb.fractal.api.type.TypeFactory tf = (org.objectweb.fractal.api.type.TypeFactory) hints;
        // The booleans are client, optional and collection in Fractal's TypeFactory, so all five
        // interfaces are server, mandatory and single; no lifecycle-controller is declared.
        componentType = tf.createFcType(
          new org.objectweb.fractal.api.type.InterfaceType[] {
          tf.createFcItfType("component", "org.objectweb.fractal.api.Component", false, false, false),
          tf.createFcItfType("binding-controller", "org.objectweb.fractal.api.control.BindingController", false, false, false),
          tf.createFcItfType("content-controller", "org.objectweb.fractal.api.control.ContentController", false, false, false),
          tf.createFcItfType("super-controller", "org.objectweb.fractal.julia.control.content.SuperControllerNotifier", false, false, false),
          tf.createFcItfType("name-controller", "org.objectweb.fractal.api.control.NameController", false, false, false)
          });
        // An internal type with no interface types; this class creates no internal interfaces.
        internalComponentType = tf.createFcType(
          new org.objectweb.fractal.api.type.InterfaceType[] {
          });
      }
      // type comes from the shared static, so every instance holds the same ComponentType object.
      this.type = componentType;
      org.objectweb.fractal.api.type.ComponentType t = componentType;
      // The list order fixes which controller each interface below gets by index 0 to 4. Index 0
      // is the C3d06d42e_0 component controller, whose getFcInterface and getFcInterfaces work on
      // an interfaces map like the one filled here.
      controllers.add(new C3d06d42e_0());
      controllers.add(new C9d834a99_0());
      controllers.add(new Cc61e4906_0());
      controllers.add(new Cda074c35_0());
      controllers.add(new C670a211_0());
      // The component interface has a null owner and then becomes the owner of the four other
      // interfaces through componentItf.
      org.objectweb.fractal.api.Component compo = null;
      Component componentItf;
      Object compoController = controllers.get(0);
      interfaces.put("component", componentItf = new C5929b02d_0(compo, "component", t.getFcInterfaceType("component"), false, compoController));
      Object bindingControllerController = controllers.get(1);
      interfaces.put("binding-controller", new Ce7005b70_0(componentItf, "binding-controller", t.getFcInterfaceType("binding-controller"), false, bindingControllerController));
      Object contentControllerController = controllers.get(2);
      interfaces.put("content-controller", new Caf400a24_0(componentItf, "content-controller", t.getFcInterfaceType("content-controller"), false, contentControllerController));
      Object superControllerController = controllers.get(3);
      interfaces.put("super-controller", new C7d0bf956_0(componentItf, "super-controller", t.getFcInterfaceType("super-controller"), false, superControllerController));
      Object nameControllerController = controllers.get(4);
      interfaces.put("name-controller", new C344042e0_0(componentItf, "name-controller", t.getFcInterfaceType("name-controller"), false, nameControllerController));
    }
    catch (Throwable t) {
      // Checked exceptions such as InstantiationException, and any runtime error, reach the caller
      // unchanged rather than wrapped.
      throw rethrow(t);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
