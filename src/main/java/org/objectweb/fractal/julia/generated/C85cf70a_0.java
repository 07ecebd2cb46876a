/*
 * Builds the type and interface objects of a component whose content is an
 * org.ow2.clif.probe.memory.DataCollector, with four controllers and three functional interfaces.
 * create runs the inherited setup, then builds the external and internal component types once per
 * class from the TypeFactory in hints. It adds the controllers in a fixed order and supplies a
 * content object if none was set. Each control and functional interface is registered in
 * interfaces, with internal mirrors of the functional ones in internalInterfaces. The
 * administration and write interfaces wrap the content object, while Storage write starts with no
 * implementation. Any failure leaves create as the original throwable.
 */
package org.objectweb.fractal.julia.generated;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.type.ComponentType;
import org.objectweb.fractal.api.type.InterfaceType;
import org.objectweb.fractal.api.type.TypeFactory;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.loader.Generated;
import org.ow2.clif.probe.memory.DataCollector;

// Contexte d'initialisation du composant DataCollector
public class C85cf70a_0 extends InitializationContext
  implements Generated
{
  // Construction de la frontière du composant
  public void create ()
       throws org.objectweb.fractal.api.factory.InstantiationException
  {
    // Every Throwable, checked or not, is handed to rethrow and reaches the caller unchanged.
    try {
    // Appel de la méthode de construction de la classe parente
    super.create ();

    // The volatile internalComponentType is written last in this block, so reading it as non-null
    // also makes the earlier componentType write visible. If building throws, it stays null and
    // the next call builds again.
    if (internalComponentType == null) {
      // Read only while the types are unbuilt. If hints is not a TypeFactory, the cast throws
      // ClassCastException, which leaves through rethrow.
      TypeFactory typeFactory = (TypeFactory) hints;

      // Construction des interfaces externes
      InterfaceType tmp_itfTypes_0 =
        typeFactory.createFcItfType (
          "component",
          "org.objectweb.fractal.api.Component",
          false, // est l'interface cliente ?
          false, // est l'interface optionnelle ?
          false  // est l'interface de collection ?
      );
      InterfaceType tmp_itfTypes_1 =
        typeFactory.createFcItfType (
          "binding-controller",
          "org.objectweb.fractal.api.control.BindingController",
          false,
          false,
          false
      );
      InterfaceType tmp_itfTypes_2 =
        typeFactory.createFcItfType (
          "super-controller",
          "org.objectweb.fractal.julia.control.content.SuperControllerNotifier",
          false,
          false,
          false
      );
      InterfaceType tmp_itfTypes_3 =
        typeFactory.createFcItfType (
          "name-controller",
          "org.objectweb.fractal.api.control.NameController",
          false,
          false,
          false
      );
      // These interface names contain spaces. The same strings serve as keys for the type lookups
      // and map entries below, so they must match character for character.
      InterfaceType tmp_itfTypes_4 =
        typeFactory.createFcItfType (
          "Data collector administration",
          "org.ow2.clif.datacollector.api.DataCollectorAdmin",
          false,
          false,
          false
      );
      InterfaceType tmp_itfTypes_5 =
        typeFactory.createFcItfType (
          "Data collector write",
          "org.ow2.clif.datacollector.api.DataCollectorWrite",
          false,
          false,
          false
      );
      // Storage write is the only client interface of the external type; the other six are
      // servers, and none is optional or a collection.
      InterfaceType tmp_itfTypes_6 =
        typeFactory.createFcItfType (
          "Storage write",
          "org.ow2.clif.storage.api.StorageWrite",
          true,
          false,
          false
      );

      // Construction du type de composant externe
      componentType =
        typeFactory.createFcType (
          new InterfaceType[] {
            tmp_itfTypes_0,
            tmp_itfTypes_1,
            tmp_itfTypes_2,
            tmp_itfTypes_3,
            tmp_itfTypes_4,
            tmp_itfTypes_5,
            tmp_itfTypes_6
          }
      );

      // Construction des interfaces internes
      InterfaceType tmp_internalItfTypes_0 =
        typeFactory.createFcItfType (
          "Data collector administration",
          "org.ow2.clif.datacollector.api.DataCollectorAdmin",
          true, // est l'interface cliente ?
          false,
          false
      );
      // The internal types mirror the three functional ones with the client flag inverted: the two
      // data collector interfaces become clients inside, and Storage write becomes a server.
      InterfaceType tmp_internalItfTypes_1 =
        typeFactory.createFcItfType (
          "Data collector write",
          "org.ow2.clif.datacollector.api.DataCollectorWrite",
          true,
          false,
          false
      );
      InterfaceType tmp_internalItfTypes_2 =
        typeFactory.createFcItfType (
          "Storage write",
          "org.ow2.clif.storage.api.StorageWrite",
          false,
          false,
          false
      );

      // Construction du type de composant interne
      internalComponentType =
        typeFactory.createFcType (
          new InterfaceType[] {
            tmp_internalItfTypes_0,
            tmp_internalItfTypes_1,
            tmp_internalItfTypes_2
          }
      );
    }

    // Every instance shares this one external type object.
    this.type = componentType;

    // Création des mixins de contrôle
    Object componentType = C85cf70a_0.componentType;
    // The component interface gets this null as its owner; all later interfaces take the component
    // interface itself as owner.
    Component component = null;
    // The get indices below rely on this order, and on the list being empty before these adds: 0
    // backs component, 1 binding-controller, 2 super-controller, 3 name-controller.
    controllers.add (new C3d06d42e_0 ());
    controllers.add (new C3aa6a740_0 ());
    controllers.add (new Cda074c35_0 ());
    controllers.add (new C670a211_0 ());

    // Création du contenu du composant
    if (content == null) {
      content = new DataCollector ();
    }
    // The content goes into the same map as the interface objects, under /content, a key that none
    // of the interface names used here matches.
    interfaces.put ("/content", content);

    // Initialisation de l'interface de contrôle
    Object tmp_componentController = controllers.get (0);
    // The local componentType above is typed Object and shadows the static field, so each lookup
    // casts it back to ComponentType.
    C5929b02d_0 tmp_componentItf =
      new C5929b02d_0 (
        component,
        "component",
        ((ComponentType) componentType).getFcInterfaceType ("component"),
        false, // est l'interface interne ?
        tmp_componentController
      );
    interfaces.put ("component", tmp_componentItf);

    // Initialisation de l'interface de contrôle
    Object tmp_binding_controllerController = controllers.get (1);
    Ce7005b70_0 tmp_binding_controllerItf =
      new Ce7005b70_0 (
        tmp_componentItf,
        "binding-controller",
        ((ComponentType) componentType).getFcInterfaceType ("binding-controller"),
        false, // est l'interface interne ?
        tmp_binding_controllerController
      );
    interfaces.put ("binding-controller", tmp_binding_controllerItf);

    // Initialisation de l'interface de contrôle
    Object tmp_super_controllerController = controllers.get (2);
    C7d0bf956_0 tmp_super_controllerItf =
      new C7d0bf956_0 (
        tmp_componentItf,
        "super-controller",
        ((ComponentType) componentType).getFcInterfaceType ("super-controller"),
        false, // est l'interface interne ?
        tmp_super_controllerController
      );
    interfaces.put ("super-controller", tmp_super_controllerItf);

    // Initialisation de l'interface de contrôle
    Object tmp_name_controllerController = controllers.get (3);
    C344042e0_0 tmp_name_controllerItf =
      new C344042e0_0 (
        tmp_componentItf,
        "name-controller",
        ((ComponentType) componentType).getFcInterfaceType ("name-controller"),
        false, // est l'interface interne ?
        tmp_name_controllerController
      );
    interfaces.put ("name-controller", tmp_name_controllerItf);

    // Initialisation des interfaces externes
    C9f9b8a49_0 tmp_Data_collector_administration_itf =
      new C9f9b8a49_0 (
        tmp_componentItf,
        "Data collector administration",
        ((ComponentType) componentType).getFcInterfaceType ("Data collector administration"),
        false, // est l'interface interne ?
        content
      );
    // The external and internal objects for a functional name are distinct instances of the same
    // class, and both wrap the same content object.
    interfaces.put ("Data collector administration", tmp_Data_collector_administration_itf);
    C9f9b8a49_0 tmp_Data_collector_administration_itf_internal =
      new C9f9b8a49_0 (
        tmp_componentItf,
        "Data collector administration",
        internalComponentType.getFcInterfaceType ("Data collector administration"),
        true, // est l'interface interne ?
        content
      );
    internalInterfaces.put ("Data collector administration", tmp_Data_collector_administration_itf_internal);
    C566e69d9_0 tmp_Data_collector_write_itf =
      new C566e69d9_0 (
        tmp_componentItf,
        "Data collector write",
        ((ComponentType) componentType).getFcInterfaceType ("Data collector write"),
        false, // est l'interface interne ?
        content
      );
    interfaces.put ("Data collector write", tmp_Data_collector_write_itf);
    C566e69d9_0 tmp_Data_collector_write_itf_internal =
      new C566e69d9_0 (
        tmp_componentItf,
        "Data collector write",
        internalComponentType.getFcInterfaceType ("Data collector write"),
        true, // est l'interface interne ?
        content
      );
    internalInterfaces.put ("Data collector write", tmp_Data_collector_write_itf_internal);
    // Storage write is created with a null implementation on both sides, unlike the two interfaces
    // above, which wrap the content.
    C10ed0249_0 tmp_Storage_write_itf =
      new C10ed0249_0 (
        tmp_componentItf,
        "Storage write",
        ((ComponentType) componentType).getFcInterfaceType ("Storage write"),
        false, // est l'interface interne ?
        null
      );
    interfaces.put ("Storage write", tmp_Storage_write_itf);
    C10ed0249_0 tmp_Storage_write_itf_internal =
      new C10ed0249_0 (
        tmp_componentItf,
        "Storage write",
        internalComponentType.getFcInterfaceType ("Storage write"),
        true, // est l'interface interne ?
        null
      );
    internalInterfaces.put ("Storage write", tmp_Storage_write_itf_internal);
    } catch (Throwable t) {
      // rethrow never returns normally; the throw only marks this path as ending create for the
      // compiler.
      throw rethrow(t);
    }
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T resolves to RuntimeException at the call site, so the unchecked cast lets a checked
    // exception leave create without being declared or wrapped.
    throw (T) thrown;
  }

  /**
   * Static, so one external and one internal type serve every instance; they are declared after
   * the methods but are used by create above.
   */
  private static ComponentType componentType;
  private static volatile ComponentType internalComponentType;

  /**
   * Returns a constant string for the Generated interface. It lists the context generator with the
   * three functional interface types and their flags, the interface generator with the four
   * control interfaces, one mixin list per controller, and the merge generator, and it ends with
   * org.ow2.clif.probe.memory.DataCollector, the class create uses for new content.
   */
  public String getFcGeneratorParameters ()
  {
    return "(org.objectweb.fractal.julia.asm.ContextClassGenerator ((Data collector administration org.ow2.clif.datacollector.api.DataCollectorAdmin false false false) (Data collector write org.ow2.clif.datacollector.api.DataCollectorWrite false false false) (Storage write org.ow2.clif.storage.api.StorageWrite true false false)) ((org.objectweb.fractal.julia.asm.InterfaceClassGenerator org.objectweb.fractal.julia.BasicComponentInterface) ((component org.objectweb.fractal.api.Component) (binding-controller org.objectweb.fractal.api.control.BindingController) (super-controller org.objectweb.fractal.julia.control.content.SuperControllerNotifier) (name-controller org.objectweb.fractal.api.control.NameController)) ((org.objectweb.fractal.julia.asm.MixinClassGenerator ComponentImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.BasicComponentMixin org.objectweb.fractal.julia.TypeComponentMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator ContainerBindingControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.control.binding.ContainerBindingControllerMixin org.objectweb.fractal.julia.UseComponentMixin org.objectweb.fractal.julia.control.binding.InterceptorBindingMixin org.objectweb.fractal.julia.control.binding.CheckBindingMixin org.objectweb.fractal.julia.control.binding.TypeBindingMixin org.objectweb.fractal.julia.control.content.UseSuperControllerMixin org.objectweb.fractal.julia.control.binding.ContentBindingMixin org.objectweb.fractal.julia.control.lifecycle.UseLifeCycleControllerMixin org.objectweb.fractal.julia.control.binding.LifeCycleBindingMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator SuperControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.control.content.BasicSuperControllerMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator NameControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.control.name.BasicNameControllerMixin)) () org.objectweb.fractal.julia.asm.MergeClassGenerator none) org.ow2.clif.probe.memory.DataCollector)";
  }
}
