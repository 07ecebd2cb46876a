/*
 * Builds the parts of one primitive component whose content is a DataCollector. create makes the
 * external and internal component types once per class, then four controller objects and the
 * interface objects: component, binding, super and name control plus the three functional
 * interfaces. It runs inside Cb976fb9d_0.newFcInstance, which sets hints to the type factory and
 * content to a supplied object or null before create. That method calls initFcController on the
 * controllers afterwards. Server interfaces point straight at the content, while the Storage write
 * client interfaces start with no target.
 */
package org.objectweb.fractal.julia.generated;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.factory.InstantiationException;
import org.objectweb.fractal.api.type.ComponentType;
import org.objectweb.fractal.api.type.InterfaceType;
import org.objectweb.fractal.api.type.TypeFactory;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.loader.Generated;
import org.ow2.clif.probe.disk.DataCollector;

public class Cb8149426_0 extends InitializationContext implements
    Generated {
  /**
   * Shared by every component this context builds. It is written before internalComponentType, so
   * it is set whenever that field is non-null.
   */
  private static ComponentType componentType;

  /**
   * Acts as the built-once flag. Because it is volatile and assigned after componentType, a thread
   * that sees it non-null also sees componentType. Threads racing past the check each build both
   * types, and the last writes stay.
   */
  private static volatile ComponentType internalComponentType;

  public Cb8149426_0() {
  }

  public void create() throws InstantiationException {
    try {
      // Runs before anything here touches controllers, interfaces or internalInterfaces, which the
      // code below fills.
      super.create();
      if (internalComponentType == null) {
        // Works only because newFcInstance sets hints to its TypeFactory before calling create;
        // any other hints value fails with ClassCastException.
        TypeFactory tf = (TypeFactory) hints;
        // Arguments are name, signature, isClient, isOptional and isCollection. The four control
        // interfaces are servers, as are the two Data collector interfaces; Storage write is the
        // only client.
        componentType = tf.createFcType(new InterfaceType[] {
            tf.createFcItfType("component", "org.objectweb.fractal.api.Component",
                false, false, false),
            tf.createFcItfType("binding-controller",
                "org.objectweb.fractal.api.control.BindingController", false,
                false, false),
            tf
                .createFcItfType(
                    "super-controller",
                    "org.objectweb.fractal.julia.control.content.SuperControllerNotifier",
                    false, false, false),
            tf.createFcItfType("name-controller",
                "org.objectweb.fractal.api.control.NameController", false, false,
                false),
            tf.createFcItfType("Data collector administration",
                "org.ow2.clif.datacollector.api.DataCollectorAdmin", false, false,
                false),
            tf.createFcItfType("Data collector write",
                "org.ow2.clif.datacollector.api.DataCollectorWrite", false, false,
                false),
            tf.createFcItfType("Storage write",
                "org.ow2.clif.storage.api.StorageWrite", true, false, false) });
        // The view from inside the content has each client flag flipped. The two Data collector
        // interfaces become clients, and Storage write becomes a server. For example, Storage
        // write has isClient true outside and false here.
        internalComponentType = tf
            .createFcType(new InterfaceType[] {
                tf.createFcItfType("Data collector administration",
                    "org.ow2.clif.datacollector.api.DataCollectorAdmin", true,
                    false, false),
                tf.createFcItfType("Data collector write",
                    "org.ow2.clif.datacollector.api.DataCollectorWrite", true,
                    false, false),
                tf.createFcItfType("Storage write",
                    "org.ow2.clif.storage.api.StorageWrite", false, false, false) });
      }
      // Sets the inherited type field; the local variable on the next line shadows it for the rest
      // of create.
      type = componentType;
      ComponentType type = componentType;
      {
        // The order of these four adds fixes the indexes 0 to 3 that the interface constructors
        // below read back with controllers.get.
        controllers.add(new C3d06d42e_0());
      }
      {
        controllers.add(new C3aa6a740_0());
      }
      {
        controllers.add(new Cda074c35_0());
      }
      {
        controllers.add(new C670a211_0());
      }
      // A content object supplied to newFcInstance is kept. Only when a class name or nothing was
      // supplied is a new DataCollector made here.
      if (content == null) {
        content = new DataCollector();
      }
      interfaces.put("/content", content);
      // The component interface gets a null owner; every other interface gets componentItf as its
      // owner.
      Component owner = null;
      Object c0 = controllers.get(0);
      // Index 0 is the first controller added, so the component interface wraps C3d06d42e_0.
      // Likewise index 1 is C3aa6a740_0, 2 is Cda074c35_0 and 3 is C670a211_0.
      C5929b02d_0 componentItf = new C5929b02d_0(owner,
          "component", type.getFcInterfaceType("component"), false, c0);
      interfaces.put("component", componentItf);
      Object c1 = controllers.get(1);
      Ce7005b70_0 bindingControllerItf = new Ce7005b70_0(componentItf,
          "binding-controller", type.getFcInterfaceType("binding-controller"), false,
          c1);
      interfaces.put("binding-controller", bindingControllerItf);
      Object c2 = controllers.get(2);
      C7d0bf956_0 superControllerItf = new C7d0bf956_0(componentItf,
          "super-controller", type.getFcInterfaceType("super-controller"), false,
          c2);
      interfaces.put("super-controller", superControllerItf);
      Object c3 = controllers.get(3);
      C344042e0_0 nameControllerItf = new C344042e0_0(componentItf,
          "name-controller", type.getFcInterfaceType("name-controller"), false, c3);
      interfaces.put("name-controller", nameControllerItf);
      // Each Data collector interface gets two objects, an external one with the internal flag
      // false and an internal one with true. Both target the content itself.
      interfaces.put("Data collector administration",
          new C9f9b8a49_0(componentItf,
              "Data collector administration", type
                  .getFcInterfaceType("Data collector administration"), false,
              content));
      internalInterfaces.put("Data collector administration",
          new C9f9b8a49_0(componentItf,
              "Data collector administration", internalComponentType
                  .getFcInterfaceType("Data collector administration"), true,
              content));
      interfaces.put("Data collector write",
          new C566e69d9_0(componentItf,
              "Data collector write", type
                  .getFcInterfaceType("Data collector write"), false, content));
      internalInterfaces.put("Data collector write",
          new C566e69d9_0(componentItf,
              "Data collector write", internalComponentType
                  .getFcInterfaceType("Data collector write"), true, content));
      // Storage write has no implementation to call until it is bound, so both its external and
      // internal objects begin with a null target.
      Object contentClient = null;
      interfaces.put("Storage write", new C10ed0249_0(componentItf,
          "Storage write", type.getFcInterfaceType("Storage write"), false,
          contentClient));
      internalInterfaces.put("Storage write", new C10ed0249_0(
          componentItf, "Storage write", internalComponentType
              .getFcInterfaceType("Storage write"), true, contentClient));
    } catch (Throwable undeclared) {
      // Any exception or error from create leaves with its own type. An InstantiationException
      // therefore stays one, and newFcInstance can still sort the others by type.
      throw rethrow(undeclared);
    }
  }

  public String getFcGeneratorParameters() {
    return "(org.objectweb.fractal.julia.asm.ContextClassGenerator ((Data collector administration org.ow2.clif.datacollector.api.DataCollectorAdmin false false false) (Data collector write org.ow2.clif.datacollector.api.DataCollectorWrite false false false) (Storage write org.ow2.clif.storage.api.StorageWrite true false false)) ((org.objectweb.fractal.julia.asm.InterfaceClassGenerator org.objectweb.fractal.julia.BasicComponentInterface) ((component org.objectweb.fractal.api.Component) (binding-controller org.objectweb.fractal.api.control.BindingController) (super-controller org.objectweb.fractal.julia.control.content.SuperControllerNotifier) (name-controller org.objectweb.fractal.api.control.NameController)) ((org.objectweb.fractal.julia.asm.MixinClassGenerator ComponentImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.BasicComponentMixin org.objectweb.fractal.julia.TypeComponentMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator ContainerBindingControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.control.binding.ContainerBindingControllerMixin org.objectweb.fractal.julia.UseComponentMixin org.objectweb.fractal.julia.control.binding.InterceptorBindingMixin org.objectweb.fractal.julia.control.binding.CheckBindingMixin org.objectweb.fractal.julia.control.binding.TypeBindingMixin org.objectweb.fractal.julia.control.content.UseSuperControllerMixin org.objectweb.fractal.julia.control.binding.ContentBindingMixin org.objectweb.fractal.julia.control.lifecycle.UseLifeCycleControllerMixin org.objectweb.fractal.julia.control.binding.LifeCycleBindingMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator SuperControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.control.content.BasicSuperControllerMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator NameControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.control.name.BasicNameControllerMixin)) () org.objectweb.fractal.julia.asm.MergeClassGenerator none) org.ow2.clif.probe.disk.DataCollector)";
  }

  // Rethrows any throwable unchanged, bypassing checked-exception declarations.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T is inferred as RuntimeException at the call site, so no checked exception has to be
    // declared; the method never returns normally.
    throw (T) thrown;
  }
}
