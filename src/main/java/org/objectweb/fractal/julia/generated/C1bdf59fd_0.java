/*
 * Sets up one component instance whose content is an org.ow2.clif.probe.jvm.Insert, unless content
 * was supplied beforehand. create builds the external and internal component types once per class
 * and adds four controllers. It then registers the component interface and three controller
 * interfaces, two server interfaces backed directly by the content, and two client interfaces with
 * no implementation yet. Each functional interface is put both in interfaces under the external
 * type and in internalInterfaces under the internal one. getFcGeneratorParameters returns a
 * constant listing the same interfaces, controller mixins and content class.
 */
package org.objectweb.fractal.julia.generated;

import org.objectweb.fractal.api.Component;

public class C1bdf59fd_0 extends org.objectweb.fractal.julia.InitializationContext implements org.objectweb.fractal.julia.loader.Generated {

  /**
   * External type shared by all instances; create writes it just before internalComponentType.
   */
  private static org.objectweb.fractal.api.type.ComponentType componentType;

  /**
   * Volatile guard for the one-time type build. Because it is written after componentType, a
   * reader that sees it non-null also sees componentType.
   */
  private static volatile org.objectweb.fractal.api.type.ComponentType internalComponentType;

  /**
   * The flags in the context list match the external type, for example Synchronizer false true
   * false: a server, optional, not a collection.
   */
  public String getFcGeneratorParameters() {
    return "(org.objectweb.fractal.julia.asm.ContextClassGenerator ((Blade insert control org.ow2.clif.server.api.BladeControl false false false) (Synchronizer org.ow2.clif.server.api.Synchronizer false true false) (Data collector write org.ow2.clif.datacollector.api.DataCollectorWrite true false false) (Blade insert response org.ow2.clif.server.api.BladeInsertResponse true false false)) ((org.objectweb.fractal.julia.asm.InterfaceClassGenerator org.objectweb.fractal.julia.BasicComponentInterface) ((component org.objectweb.fractal.api.Component) (binding-controller org.objectweb.fractal.api.control.BindingController) (super-controller org.objectweb.fractal.julia.control.content.SuperControllerNotifier) (name-controller org.objectweb.fractal.api.control.NameController)) ((org.objectweb.fractal.julia.asm.MixinClassGenerator ComponentImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.BasicComponentMixin org.objectweb.fractal.julia.TypeComponentMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator ContainerBindingControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.control.binding.ContainerBindingControllerMixin org.objectweb.fractal.julia.UseComponentMixin org.objectweb.fractal.julia.control.binding.InterceptorBindingMixin org.objectweb.fractal.julia.control.binding.CheckBindingMixin org.objectweb.fractal.julia.control.binding.TypeBindingMixin org.objectweb.fractal.julia.control.content.UseSuperControllerMixin org.objectweb.fractal.julia.control.binding.ContentBindingMixin org.objectweb.fractal.julia.control.lifecycle.UseLifeCycleControllerMixin org.objectweb.fractal.julia.control.binding.LifeCycleBindingMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator SuperControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.control.content.BasicSuperControllerMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator NameControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.control.name.BasicNameControllerMixin)) () org.objectweb.fractal.julia.asm.MergeClassGenerator none) org.ow2.clif.probe.jvm.Insert)";
  }

  public void create()
    throws org.objectweb.fractal.api.factory.InstantiationException {
    try {
      // Must run first, since the code below reads hints, content and the controllers, interfaces
      // and internalInterfaces collections.
      super.create();
      if (internalComponentType == null) {
        // hints must be a TypeFactory; any other object makes this cast throw ClassCastException,
        // which is rethrown unchanged.
        org.objectweb.fractal.api.type.TypeFactory tf = (org.objectweb.fractal.api.type.TypeFactory) hints;
        // The arguments after name and signature are the client, optional and collection flags.
        // Synchronizer is the one optional interface, and Data collector write and Blade insert
        // response are the client ones.
        componentType = tf.createFcType(
          new org.objectweb.fractal.api.type.InterfaceType[] {
          tf.createFcItfType("component", "org.objectweb.fractal.api.Component", false, false, false),
          tf.createFcItfType("binding-controller", "org.objectweb.fractal.api.control.BindingController", false, false, false),
          tf.createFcItfType("super-controller", "org.objectweb.fractal.julia.control.content.SuperControllerNotifier", false, false, false),
          tf.createFcItfType("name-controller", "org.objectweb.fractal.api.control.NameController", false, false, false),
          tf.createFcItfType("Blade insert control", "org.ow2.clif.server.api.BladeControl", false, false, false),
          tf.createFcItfType("Synchronizer", "org.ow2.clif.server.api.Synchronizer", false, true, false),
          tf.createFcItfType("Data collector write", "org.ow2.clif.datacollector.api.DataCollectorWrite", true, false, false),
          tf.createFcItfType("Blade insert response", "org.ow2.clif.server.api.BladeInsertResponse", true, false, false)
          });
        // Each functional interface appears with its client flag inverted (Blade insert control
        // false to true, Data collector write true to false) while the optional flag is kept, so
        // Synchronizer here is true, true.
        internalComponentType = tf.createFcType(
          new org.objectweb.fractal.api.type.InterfaceType[] {
          tf.createFcItfType("Blade insert control", "org.ow2.clif.server.api.BladeControl", true, false, false),
          tf.createFcItfType("Synchronizer", "org.ow2.clif.server.api.Synchronizer", true, true, false),
          tf.createFcItfType("Data collector write", "org.ow2.clif.datacollector.api.DataCollectorWrite", false, false, false),
          tf.createFcItfType("Blade insert response", "org.ow2.clif.server.api.BladeInsertResponse", false, false, false)
          });
      }
      this.type = componentType;
      org.objectweb.fractal.api.type.ComponentType t = componentType;
      // Four controllers at positions 0 to 3, read back by index below; the order of these adds
      // must match those get calls.
      controllers.add(new C3d06d42e_0());
      controllers.add(new C3aa6a740_0());
      controllers.add(new Cda074c35_0());
      controllers.add(new C670a211_0());
      if (this.content == null) {
        // Created only when no content was set before create.
        this.content = new org.ow2.clif.probe.jvm.Insert();
      }
      interfaces.put("/content",content);
      // The component interface's owner is null; the other interface objects take the component
      // interface as owner.
      org.objectweb.fractal.api.Component compo = null;
      Component componentItf;
      Object compoController = controllers.get(0);
      interfaces.put("component", componentItf = new C5929b02d_0(compo, "component", t.getFcInterfaceType("component"), false, compoController));
      Object bindingControllerController = controllers.get(1);
      interfaces.put("binding-controller", new Ce7005b70_0(componentItf, "binding-controller", t.getFcInterfaceType("binding-controller"), false, bindingControllerController));
      Object superControllerController = controllers.get(2);
      interfaces.put("super-controller", new C7d0bf956_0(componentItf, "super-controller", t.getFcInterfaceType("super-controller"), false, superControllerController));
      Object nameControllerController = controllers.get(3);
      interfaces.put("name-controller", new C344042e0_0(componentItf, "name-controller", t.getFcInterfaceType("name-controller"), false, nameControllerController));
      // Both server interfaces are handed the content object itself as implementation, so calls on
      // them go to the Insert instance or to the preset content.
      Object bladeInsertControlImpl = content;
      // The server interfaces delegate straight to the content; the external and internal
      // copies share that content object.
      interfaces.put("Blade insert control", new C9c93c3e_0(componentItf, "Blade insert control", t.getFcInterfaceType("Blade insert control"), false, bladeInsertControlImpl));
      internalInterfaces.put("Blade insert control", new C9c93c3e_0(componentItf, "Blade insert control", internalComponentType.getFcInterfaceType("Blade insert control"), true, bladeInsertControlImpl));
      Object synchronizerImpl = content;
      interfaces.put("Synchronizer", new C8ef75ab_0(componentItf, "Synchronizer", t.getFcInterfaceType("Synchronizer"), false, synchronizerImpl));
      internalInterfaces.put("Synchronizer", new C8ef75ab_0(componentItf, "Synchronizer", internalComponentType.getFcInterfaceType("Synchronizer"), true, synchronizerImpl));
      // Client interfaces start with a null implementation; the external and internal objects both
      // receive that same null.
      Object dataCollectorWriteImpl = null;
      interfaces.put("Data collector write", new C566e69d9_0(componentItf, "Data collector write", t.getFcInterfaceType("Data collector write"), false, dataCollectorWriteImpl));
      internalInterfaces.put("Data collector write", new C566e69d9_0(componentItf, "Data collector write", internalComponentType.getFcInterfaceType("Data collector write"), true, dataCollectorWriteImpl));
      Object bladeInsertResponseImpl = null;
      interfaces.put("Blade insert response", new Cd082ec51_0(componentItf, "Blade insert response", t.getFcInterfaceType("Blade insert response"), false, bladeInsertResponseImpl));
      internalInterfaces.put("Blade insert response", new Cd082ec51_0(componentItf, "Blade insert response", internalComponentType.getFcInterfaceType("Blade insert response"), true, bladeInsertResponseImpl));
    }
    catch (Throwable t) {
      // Throwables of any kind, checked or not, leave create unwrapped.
      throw rethrow(t);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Erased generic cast: the same throwable object is thrown with no wrapping, and no value is
    // ever returned.
    throw (T) thrown;
  }
}
