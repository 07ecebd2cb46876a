/*
 * Assembles the membrane of a storage component whose content is a ConsoleFileStorageImpl unless
 * one was supplied. The first create that finds no cached types builds, through the TypeFactory in
 * hints, an external type of seven interfaces and an internal type of the three functional ones,
 * with the client flag inverted. Every call then appends four controllers, registers the content
 * under "/content", and creates the interface objects. Control interfaces are backed by
 * controllers 0 to 3, two server interfaces forward to the content, and one client collection
 * interface has no target. Throwables leave create unwrapped through rethrow.
 */
package org.objectweb.fractal.julia.generated;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.type.ComponentType;
import org.objectweb.fractal.api.type.InterfaceType;
import org.objectweb.fractal.api.type.TypeFactory;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.loader.Generated;
import org.ow2.clif.storage.lib.filestorage.ConsoleFileStorageImpl;

public class C8ce0790c_0
    extends InitializationContext 
    implements Generated
{

  /**
   * Static, so the type is built once and shared by every instance; it is written only alongside
   * internalComponentType.
   */
  private static ComponentType componentType;

  /**
   * Null until types are built. It is assigned after componentType, so once a read of this
   * volatile field sees it set, componentType is visible as well.
   */
  private static volatile ComponentType internalComponentType;


  public C8ce0790c_0 () {
  }

  public void create ()
    throws org.objectweb.fractal.api.factory.InstantiationException
  {
    try {
    
// Called before any inherited field (hints, controllers, content or the interface maps) is used
// below.
super.create();
if (internalComponentType == null) {
  // hints is taken to be a TypeFactory; any other value makes this cast throw, and the catch
  // rethrows that exception unchanged.
  TypeFactory tf = (TypeFactory) hints;
  // The flags after each signature are isClient, isOptional and isCollection. "Storage read" is an
  // optional server interface, and "Storage proxy administration" is a client collection
  // interface.
  componentType = tf.createFcType(new InterfaceType[] {

      
      tf.createFcItfType(
          "component",
          "org.objectweb.fractal.api.Component",
          false,
          false,
          false),



      
      tf.createFcItfType(
          "binding-controller",
          "org.objectweb.fractal.api.control.BindingController",
          false,
          false,
          false),



      
      tf.createFcItfType(
          "super-controller",
          "org.objectweb.fractal.julia.control.content.SuperControllerNotifier",
          false,
          false,
          false),



      
      tf.createFcItfType(
          "name-controller",
          "org.objectweb.fractal.api.control.NameController",
          false,
          false,
          false),



      
      tf.createFcItfType(
          "Storage administration",
          "org.ow2.clif.storage.api.StorageAdmin",
          false,
          false,
          false),



      
      tf.createFcItfType(
          "Storage read",
          "org.ow2.clif.storage.api.StorageRead",
          false,
          true,
          false),



      
      tf.createFcItfType(
          "Storage proxy administration",
          "org.ow2.clif.storage.api.StorageProxyAdmin",
          true,
          false,
          true)



  
  });

  // The same three functional interfaces with only the client flag inverted, so the optional and
  // collection flags carry over unchanged.
  internalComponentType = tf.createFcType(new InterfaceType[] {

      
      tf.createFcItfType(
          "Storage administration",
          "org.ow2.clif.storage.api.StorageAdmin",
          true,
          false,
          false),



      
      tf.createFcItfType(
          "Storage read",
          "org.ow2.clif.storage.api.StorageRead",
          true,
          true,
          false),



      
      tf.createFcItfType(
          "Storage proxy administration",
          "org.ow2.clif.storage.api.StorageProxyAdmin",
          false,
          false,
          true)



  
  });

}

// The local variable shadows the field; every external lookup below goes through it.
this.type = componentType;
ComponentType type = componentType;



// Controllers are read back by position 0 to 3, so the order of these four adds decides which
// controller backs which control interface.
this.controllers.add(new C3d06d42e_0());

this.controllers.add(new C3aa6a740_0());

this.controllers.add(new Cda074c35_0());

this.controllers.add(new C670a211_0());

// A content set before create is kept; only null gets a new ConsoleFileStorageImpl.
if (content == null) {
  content = new ConsoleFileStorageImpl();
}

interfaces.put("/content", content);

// the component interface has no owner; all other interfaces are owned by it
Component itf = null;
// In itf = new ..., the constructor receives itf while it is still null, and only afterwards does
// itf refer to the new component interface.
interfaces.put("component",
               itf = 
new C5929b02d_0(
          itf,
            "component",
          type.getFcInterfaceType("component"),
          false,
          controllers.get(0)));

interfaces.put("binding-controller",
new Ce7005b70_0(
          itf,
            "binding-controller",
          type.getFcInterfaceType("binding-controller"),
          false,
          controllers.get(1)));

interfaces.put("super-controller",
new C7d0bf956_0(
          itf,
            "super-controller",
          type.getFcInterfaceType("super-controller"),
          false,
          controllers.get(2)));

interfaces.put("name-controller",
new C344042e0_0(
          itf,
            "name-controller",
          type.getFcInterfaceType("name-controller"),
          false,
          controllers.get(3)));

// Server interfaces come in pairs over one content object. The external one, flagged false, is
// typed from type, and the internal one, flagged true, from internalComponentType.
interfaces.put("Storage administration",
new C5a1a22b9_0(
          itf,
            "Storage administration",
          type.getFcInterfaceType("Storage administration"),
          false,
          content));

internalInterfaces.put("Storage administration", 
     new C5a1a22b9_0(
          itf,
            "Storage administration",
          internalComponentType.getFcInterfaceType("Storage administration"),
          true,
          content));

interfaces.put("Storage read",
new C492ec3c4_0(
          itf,
            "Storage read",
          type.getFcInterfaceType("Storage read"),
          false,
          content));

internalInterfaces.put("Storage read", 
     new C492ec3c4_0(
          itf,
            "Storage read",
          internalComponentType.getFcInterfaceType("Storage read"),
          true,
          content));

// The collection client interface is stored under a key with a "/collection/" prefix, while its
// own name stays "Storage proxy administration", and it starts with a null target.
interfaces.put("/collection/Storage proxy administration",
new Cda2ae93f_0(
          itf,
            "Storage proxy administration",
          type.getFcInterfaceType("Storage proxy administration"),
          false,
          null));

// The internal view is stored under the same prefixed key, in internalInterfaces.
internalInterfaces.put("/collection/Storage proxy administration", 
     new Cda2ae93f_0(
          itf,
            "Storage proxy administration",
          internalComponentType.getFcInterfaceType("Storage proxy administration"),
          true,
          null));


    } catch (Throwable t) {
      // The caught throwable leaves create unwrapped, checked or not; throw only marks the end of
      // control flow for the compiler.
      throw rethrow(t);
    }
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast to T is erased at run time, so the original throwable is thrown without
    // any conversion.
    throw (T) thrown;
  }

  /**
   * Constant string that repeats the three functional interfaces with the flags used in create. It
   * then names the control interfaces, the mixins making up each controller and the content class
   * ConsoleFileStorageImpl.
   */
  public String getFcGeneratorParameters () {
    return "(org.objectweb.fractal.julia.asm.ContextClassGenerator ((Storage administration org.ow2.clif.storage.api.StorageAdmin false false false) (Storage read org.ow2.clif.storage.api.StorageRead false true false) (Storage proxy administration org.ow2.clif.storage.api.StorageProxyAdmin true false true)) ((org.objectweb.fractal.julia.asm.InterfaceClassGenerator org.objectweb.fractal.julia.BasicComponentInterface) ((component org.objectweb.fractal.api.Component) (binding-controller org.objectweb.fractal.api.control.BindingController) (super-controller org.objectweb.fractal.julia.control.content.SuperControllerNotifier) (name-controller org.objectweb.fractal.api.control.NameController)) ((org.objectweb.fractal.julia.asm.MixinClassGenerator ComponentImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.BasicComponentMixin org.objectweb.fractal.julia.TypeComponentMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator ContainerBindingControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.control.binding.ContainerBindingControllerMixin org.objectweb.fractal.julia.UseComponentMixin org.objectweb.fractal.julia.control.binding.InterceptorBindingMixin org.objectweb.fractal.julia.control.binding.CheckBindingMixin org.objectweb.fractal.julia.control.binding.TypeBindingMixin org.objectweb.fractal.julia.control.content.UseSuperControllerMixin org.objectweb.fractal.julia.control.binding.ContentBindingMixin org.objectweb.fractal.julia.control.lifecycle.UseLifeCycleControllerMixin org.objectweb.fractal.julia.control.binding.LifeCycleBindingMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator SuperControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.control.content.BasicSuperControllerMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator NameControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.control.name.BasicNameControllerMixin)) () org.objectweb.fractal.julia.asm.MergeClassGenerator none) org.ow2.clif.storage.lib.filestorage.ConsoleFileStorageImpl)";
  }

}
