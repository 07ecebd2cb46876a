/*
 * Builds the parts of one component whose content is an RmiAdapter, unless a content was supplied.
 * On first use, create builds the external and internal component types from the TypeFactory held
 * in hints and caches both in static fields. It then adds controller objects and creates an
 * interface object for each control interface. For context, skeleton-factory and logger-factory it
 * creates an external and an internal interface object. Interface objects find their controller by
 * its index in controllers, so the order of the adds matters. Any failure is rethrown as it is.
 */
package org.objectweb.fractal.julia.generated;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.type.ComponentType;
import org.objectweb.fractal.api.type.InterfaceType;
import org.objectweb.fractal.api.type.TypeFactory;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.loader.Generated;
import org.objectweb.fractal.rmi.RmiAdapter;

public class Ccdabce49_0
    extends InitializationContext 
    implements Generated
{

  /**
   * Shared by all instances; create writes it just before internalComponentType.
   */
  private static ComponentType componentType;

  /**
   * Written after componentType, so a thread that reads this volatile field as non-null also sees
   * componentType.
   */
  private static volatile ComponentType internalComponentType;


  public Ccdabce49_0 () {
  }

  public void create ()
    throws org.objectweb.fractal.api.factory.InstantiationException
  {
    try {
    
super.create();
if (internalComponentType == null) {
  // hints must be a TypeFactory; otherwise the ClassCastException reaches the catch and is
  // rethrown.
  TypeFactory tf = (TypeFactory) hints;
  // The createFcItfType flags are name, signature, client, optional and collection. The five
  // control interfaces and context are mandatory single server interfaces, skeleton-factory is a
  // client, and logger-factory is an optional client.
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
          "lifecycle-controller",
          "org.objectweb.fractal.julia.control.lifecycle.LifeCycleCoordinator",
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
          "context",
          "org.objectweb.jonathan.apis.binding.NamingContext",
          false,
          false,
          false),



      
      tf.createFcItfType(
          "skeleton-factory",
          "org.objectweb.fractal.rmi.stub.SkeletonFactory",
          true,
          false,
          false),



      
      tf.createFcItfType(
          "logger-factory",
          "org.objectweb.util.monolog.api.LoggerFactory",
          true,
          true,
          false)



  
  });

  // Mirrors the three functional interfaces with the client flag reversed. Inside, context is a
  // client and skeleton-factory and logger-factory are servers; logger-factory stays optional.
  internalComponentType = tf.createFcType(new InterfaceType[] {

      
      tf.createFcItfType(
          "context",
          "org.objectweb.jonathan.apis.binding.NamingContext",
          true,
          false,
          false),



      
      tf.createFcItfType(
          "skeleton-factory",
          "org.objectweb.fractal.rmi.stub.SkeletonFactory",
          false,
          false,
          false),



      
      tf.createFcItfType(
          "logger-factory",
          "org.objectweb.util.monolog.api.LoggerFactory",
          false,
          true,
          false)



  
  });

}

// Every instance shares the same cached type object.
this.type = componentType;
ComponentType type = componentType;



// Indices follow the order of the adds: C3d06d42e_0 is 0, C3aa6a740_0 is 1, Cda074c35_0 is 2,
// Ccac238dc_0 is 3 and C670a211_0 is 4. The controllers.get calls below depend on this order.
this.controllers.add(new C3d06d42e_0());

this.controllers.add(new C3aa6a740_0());

this.controllers.add(new Cda074c35_0());

this.controllers.add(new Ccac238dc_0());

this.controllers.add(new C670a211_0());

// A content set beforehand is kept; only a null content is replaced by a new RmiAdapter.
if (content == null) {
  content = new RmiAdapter();
}

interfaces.put("/content", content);

// itf is still null while the "component" object is built, so that object gets a null owner. The
// assignment then makes it the owner of every later interface object.
Component itf = null;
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

interfaces.put("lifecycle-controller",
new C18c4c884_0(
          itf,
            "lifecycle-controller",
          type.getFcInterfaceType("lifecycle-controller"),
          false,
          controllers.get(3)));

interfaces.put("name-controller",
new C344042e0_0(
          itf,
            "name-controller",
          type.getFcInterfaceType("name-controller"),
          false,
          controllers.get(4)));

// This is the sixth add, so Ce67aa7da_0 gets index 5. It must come after the five controllers
// above and before the context objects that use controllers.get(5).
controllers.add(new 
Ce67aa7da_0(
          content));

interfaces.put("context",
new C4890fe5f_0(
          itf,
            "context",
          type.getFcInterfaceType("context"),
          false,
          controllers.get(5)));

// The internal context object is flagged internal and shares index 5 with the external one, so
// both reach the same controller.
internalInterfaces.put("context", 
     new C4890fe5f_0(
          itf,
            "context",
          internalComponentType.getFcInterfaceType("context"),
          true,
          controllers.get(5)));

// Both skeleton-factory objects, like the logger-factory pair below, are created with a null
// target.
interfaces.put("skeleton-factory",
new C776c1c61_0(
          itf,
            "skeleton-factory",
          type.getFcInterfaceType("skeleton-factory"),
          false,
          null));

internalInterfaces.put("skeleton-factory", 
     new C776c1c61_0(
          itf,
            "skeleton-factory",
          internalComponentType.getFcInterfaceType("skeleton-factory"),
          true,
          null));

interfaces.put("logger-factory",
new C19827aa4_0(
          itf,
            "logger-factory",
          type.getFcInterfaceType("logger-factory"),
          false,
          null));

internalInterfaces.put("logger-factory", 
     new C19827aa4_0(
          itf,
            "logger-factory",
          internalComponentType.getFcInterfaceType("logger-factory"),
          true,
          null));


    } catch (Throwable t) {
      // Passes any throwable on unchanged, including checked ones; the throw keyword lets the
      // method end without a normal return path.
      throw rethrow(t);
    }
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked and removed by erasure, so it does no check at run time. Checked
    // throwables pass through a method that declares only InstantiationException.
    throw (T) thrown;
  }

  public String getFcGeneratorParameters () {
    // Constant string describing the types, interface classes, controller mixins, interceptor
    // generator and content class combined here.
    return "(org.objectweb.fractal.julia.asm.ContextClassGenerator ((context org.objectweb.jonathan.apis.binding.NamingContext false false false) (skeleton-factory org.objectweb.fractal.rmi.stub.SkeletonFactory true false false) (logger-factory org.objectweb.util.monolog.api.LoggerFactory true true false)) ((org.objectweb.fractal.julia.asm.InterfaceClassGenerator org.objectweb.fractal.julia.BasicComponentInterface) ((component org.objectweb.fractal.api.Component) (binding-controller org.objectweb.fractal.api.control.BindingController) (super-controller org.objectweb.fractal.julia.control.content.SuperControllerNotifier) (lifecycle-controller org.objectweb.fractal.julia.control.lifecycle.LifeCycleCoordinator) (name-controller org.objectweb.fractal.api.control.NameController)) ((org.objectweb.fractal.julia.asm.MixinClassGenerator ComponentImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.BasicComponentMixin org.objectweb.fractal.julia.TypeComponentMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator ContainerBindingControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.control.binding.ContainerBindingControllerMixin org.objectweb.fractal.julia.UseComponentMixin org.objectweb.fractal.julia.control.binding.InterceptorBindingMixin org.objectweb.fractal.julia.control.binding.CheckBindingMixin org.objectweb.fractal.julia.control.binding.TypeBindingMixin org.objectweb.fractal.julia.control.content.UseSuperControllerMixin org.objectweb.fractal.julia.control.binding.ContentBindingMixin org.objectweb.fractal.julia.control.lifecycle.UseLifeCycleControllerMixin org.objectweb.fractal.julia.control.binding.LifeCycleBindingMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator SuperControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.control.content.BasicSuperControllerMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator LifeCycleControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.UseComponentMixin org.objectweb.fractal.julia.control.lifecycle.BasicLifeCycleCoordinatorMixin org.objectweb.fractal.julia.control.lifecycle.BasicLifeCycleControllerMixin org.objectweb.fractal.julia.control.lifecycle.TypeLifeCycleMixin org.objectweb.fractal.julia.control.lifecycle.ContainerLifeCycleMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator NameControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.control.name.BasicNameControllerMixin)) ((org.objectweb.fractal.julia.asm.InterceptorClassGenerator org.objectweb.fractal.julia.asm.LifeCycleCodeGenerator)) org.objectweb.fractal.julia.asm.MergeClassGenerator none) org.objectweb.fractal.rmi.RmiAdapter)";
  }

}
