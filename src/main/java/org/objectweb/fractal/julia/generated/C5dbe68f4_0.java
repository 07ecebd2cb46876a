/*
 * Prepares the initialization context for a Julia component whose content is a
 * FileStorageProxyImpl with two functional server interfaces, "Storage proxy administration" and
 * "Storage write". create() runs base setup, one-time type building, four controllers, content,
 * then the interface maps, in that order. Control interfaces are bound to controllers by list
 * position and functional ones to the content. Every interface object except the component one
 * takes componentItf as owner.
 */
package org.objectweb.fractal.julia.generated;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.type.ComponentType;
import org.objectweb.fractal.api.type.InterfaceType;
import org.objectweb.fractal.api.type.TypeFactory;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.loader.Generated;
import org.ow2.clif.storage.lib.filestorage.FileStorageProxyImpl;

public class C5dbe68f4_0 extends InitializationContext
    implements Generated
{
  @Override
  public void create ()
      throws org.objectweb.fractal.api.factory.InstantiationException
  {
    try {
    super.create();
    // Type building is skipped once internalComponentType, the volatile field written last, is
    // non-null; concurrent first calls may each build and assign the types.
    if (internalComponentType == null) {
      // A hints value that is not a TypeFactory throws ClassCastException here, which rethrow
      // passes on.
      TypeFactory tf = (TypeFactory) hints;
      // All six external entries are mandatory single server interfaces (isClient, isOptional and
      // isCollection all false).
      componentType = tf
          .createFcType(new InterfaceType[]{
              tf.createFcItfType("component", "org.objectweb.fractal.api.Component", false, false, false),
              tf.createFcItfType("binding-controller", "org.objectweb.fractal.api.control.BindingController", false, false, false),
              tf.createFcItfType("super-controller", "org.objectweb.fractal.julia.control.content.SuperControllerNotifier", false, false, false),
              tf.createFcItfType("name-controller", "org.objectweb.fractal.api.control.NameController", false, false, false),
              tf.createFcItfType("Storage proxy administration", "org.ow2.clif.storage.api.StorageProxyAdmin", false, false, false),
              tf.createFcItfType("Storage write", "org.ow2.clif.storage.api.StorageWrite", false, false, false),
          });
      // Internally both functional interfaces appear as client interfaces, the complements of
      // their external server forms.
      internalComponentType = tf
          .createFcType(new InterfaceType[]{
              tf.createFcItfType("Storage proxy administration", "org.ow2.clif.storage.api.StorageProxyAdmin", true, false, false),
              tf.createFcItfType("Storage write", "org.ow2.clif.storage.api.StorageWrite", true, false, false),
          });
    }
    type = componentType;
    // tType is the type all lookups below use; it is the same object just stored in type.
    ComponentType tType = componentType;
    // Positions 0 to 3 in controllers are read back by controllers.get(0..3) below for component,
    // binding-controller, super-controller and name-controller, in that order.
    controllers.add(new C3d06d42e_0());
    controllers.add(new C3aa6a740_0());
    controllers.add(new Cda074c35_0());
    controllers.add(new C670a211_0());
    // A preset content is kept; a new FileStorageProxyImpl is made only when content is null.
    if (content == null) {
      content = new FileStorageProxyImpl();
    }
    interfaces.put("/content", content);
    // impl is reassigned before each interface object is built; owner stays null, so only the
    // component interface is built without an owner.
    Object impl = null;
    Component owner = null;
    Component componentItf = null;
    impl = controllers.get(0);
    // componentItf is assigned inside the put so the four following interface objects receive it
    // as owner.
    interfaces.put("component", componentItf = new C5929b02d_0(owner, "component", tType.getFcInterfaceType("component"), false, impl));
    impl = controllers.get(1);
    interfaces.put("binding-controller", new Ce7005b70_0(componentItf, "binding-controller", tType.getFcInterfaceType("binding-controller"), false, impl));
    impl = controllers.get(2);
    interfaces.put("super-controller", new C7d0bf956_0(componentItf, "super-controller", tType.getFcInterfaceType("super-controller"), false, impl));
    impl = controllers.get(3);
    interfaces.put("name-controller", new C344042e0_0(componentItf, "name-controller", tType.getFcInterfaceType("name-controller"), false, impl));
    // Both functional interfaces, external and internal, target the same content object; impl is
    // set again before the second pair, which leaves it unchanged.
    impl = content;
    interfaces.put("Storage proxy administration", new Cda2ae93f_0(componentItf, "Storage proxy administration", tType.getFcInterfaceType("Storage proxy administration"), false, impl));
    // The internal copy is a separate instance with isInternal true and its type from
    // internalComponentType.
    internalInterfaces.put("Storage proxy administration", new Cda2ae93f_0(componentItf, "Storage proxy administration", internalComponentType.getFcInterfaceType("Storage proxy administration"), true, impl));
    impl = content;
    interfaces.put("Storage write", new C10ed0249_0(componentItf, "Storage write", tType.getFcInterfaceType("Storage write"), false, impl));
    internalInterfaces.put("Storage write", new C10ed0249_0(componentItf, "Storage write", internalComponentType.getFcInterfaceType("Storage write"), true, impl));
    } catch (Throwable t) {
      // Every throwable leaves create() unchanged through rethrow, which declares nothing checked.
      throw rethrow(t);
    }
  }

  public String getFcGeneratorParameters ()
  {
    return "(org.objectweb.fractal.julia.asm.ContextClassGenerator" + " "
        + "((Storage proxy administration org.ow2.clif.storage.api.StorageProxyAdmin false false false) (Storage write org.ow2.clif.storage.api.StorageWrite false false false))" + " " + "((org.objectweb.fractal.julia.asm.InterfaceClassGenerator"
        + " " + "org.objectweb.fractal.julia.BasicComponentInterface) ((component org.objectweb.fractal.api.Component) (binding-controller org.objectweb.fractal.api.control.BindingController) (super-controller org.objectweb.fractal.julia.control.content.SuperControllerNotifier) (name-controller org.objectweb.fractal.api.control.NameController)) ((org.objectweb.fractal.julia.asm.MixinClassGenerator"
        + " " + "ComponentImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.BasicComponentMixin org.objectweb.fractal.julia.TypeComponentMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator ContainerBindingControllerImpl"
        + " " + "org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.control.binding.ContainerBindingControllerMixin org.objectweb.fractal.julia.UseComponentMixin org.objectweb.fractal.julia.control.binding.InterceptorBindingMixin org.objectweb.fractal.julia.control.binding.CheckBindingMixin org.objectweb.fractal.julia.control.binding.TypeBindingMixin org.objectweb.fractal.julia.control.content.UseSuperControllerMixin org.objectweb.fractal.julia.control.binding.ContentBindingMixin org.objectweb.fractal.julia.control.lifecycle.UseLifeCycleControllerMixin org.objectweb.fractal.julia.control.binding.LifeCycleBindingMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator SuperControllerImpl"
        + " " + "org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.control.content.BasicSuperControllerMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator NameControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.control.name.BasicNameControllerMixin)) ()"
        + " " + "org.objectweb.fractal.julia.asm.MergeClassGenerator none)" + " " + "org.ow2.clif.storage.lib.filestorage.FileStorageProxyImpl)";
  }

  // rethrows any throwable unchanged, without having to declare checked exceptions
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow (Throwable thrown)
      throws T
  {
    // With T erased the cast is unchecked, so the original throwable is thrown as is. The
    // RuntimeException return type is never produced and only lets callers write throw rethrow(t).
    throw (T) thrown;
  }

  private static ComponentType componentType;
  private static volatile ComponentType internalComponentType;
}
