/*
 * Builds the initialization state for one component instance whose content object is a
 * JContextFactory, made up of the component type, a list of controller objects and a map from
 * interface name to interface object. create() builds the two component types once and keeps them
 * in static fields. It then adds five controllers in a fixed order and builds each control
 * interface around the controller at the matching list index, with the "component" interface
 * passed as owner to the others. The "factory" interface is exposed both externally and internally
 * through a sixth controller built on the content.
 */
package org.objectweb.fractal.julia.generated;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.type.ComponentType;
import org.objectweb.fractal.api.type.InterfaceType;
import org.objectweb.fractal.api.type.TypeFactory;
import org.objectweb.fractal.jonathan.JContextFactory;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.loader.Generated;

public class C4588fc8_0 extends InitializationContext implements Generated {

  /**
   * Shared by every instance and set on the first create(). internalComponentType is assigned
   * after componentType, so once it is non-null componentType is already set, and volatile makes
   * that order visible to other threads.
   */
  private static volatile ComponentType componentType, internalComponentType;

// -------------------------------------------------------------------------
// Generator methods
// -------------------------------------------------------------------------
  
  public String getFcGeneratorParameters(){
    // A fixed descriptor naming the generator classes and their arguments; create() does not read
    // it.
    return "(org.objectweb.fractal.julia.asm.ContextClassGenerator ((factory org.objectweb.jonathan.apis.kernel.ContextFactory false false false)) ((org.objectweb.fractal.julia.asm.InterfaceClassGenerator org.objectweb.fractal.julia.BasicComponentInterface) ((component org.objectweb.fractal.api.Component) (binding-controller org.objectweb.fractal.api.control.BindingController) (super-controller org.objectweb.fractal.julia.control.content.SuperControllerNotifier) (lifecycle-controller org.objectweb.fractal.julia.control.lifecycle.LifeCycleCoordinator) (name-controller org.objectweb.fractal.api.control.NameController)) ((org.objectweb.fractal.julia.asm.MixinClassGenerator ComponentImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.BasicComponentMixin org.objectweb.fractal.julia.TypeComponentMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator ContainerBindingControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.control.binding.ContainerBindingControllerMixin org.objectweb.fractal.julia.UseComponentMixin org.objectweb.fractal.julia.control.binding.InterceptorBindingMixin org.objectweb.fractal.julia.control.binding.CheckBindingMixin org.objectweb.fractal.julia.control.binding.TypeBindingMixin org.objectweb.fractal.julia.control.content.UseSuperControllerMixin org.objectweb.fractal.julia.control.binding.ContentBindingMixin org.objectweb.fractal.julia.control.lifecycle.UseLifeCycleControllerMixin org.objectweb.fractal.julia.control.binding.LifeCycleBindingMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator SuperControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.control.content.BasicSuperControllerMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator LifeCycleControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.UseComponentMixin org.objectweb.fractal.julia.control.lifecycle.BasicLifeCycleCoordinatorMixin org.objectweb.fractal.julia.control.lifecycle.BasicLifeCycleControllerMixin org.objectweb.fractal.julia.control.lifecycle.TypeLifeCycleMixin org.objectweb.fractal.julia.control.lifecycle.ContainerLifeCycleMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator NameControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.control.name.BasicNameControllerMixin)) ((org.objectweb.fractal.julia.asm.InterceptorClassGenerator org.objectweb.fractal.julia.asm.LifeCycleCodeGenerator)) org.objectweb.fractal.julia.asm.MergeClassGenerator none) org.objectweb.fractal.jonathan.JContextFactory)";
  } 
  
  public void create () throws org.objectweb.fractal.api.factory.InstantiationException {
    try {
    super.create();
    // Testing the field assigned last means that if either createFcType call throws, the next
    // create() builds both types again.
    if (internalComponentType == null) {
        // hints must hold a TypeFactory; any other object makes the cast fail, and the
        // ClassCastException leaves through rethrow.
        TypeFactory tf = (TypeFactory) hints;
        // In Fractal's TypeFactory the three booleans are client, optional and collection, so all
        // six external interfaces are server, mandatory and single.
        componentType = tf.createFcType(new InterfaceType[]{ 
          tf.createFcItfType("component","org.objectweb.fractal.api.Component",false,false,false),
          tf.createFcItfType("binding-controller","org.objectweb.fractal.api.control.BindingController",false,false,false),
          tf.createFcItfType("super-controller","org.objectweb.fractal.julia.control.content.SuperControllerNotifier",false,false,false),
          tf.createFcItfType("lifecycle-controller","org.objectweb.fractal.julia.control.lifecycle.LifeCycleCoordinator",false,false,false),
          tf.createFcItfType("name-controller","org.objectweb.fractal.api.control.NameController",false,false,false),
          tf.createFcItfType("factory","org.objectweb.jonathan.apis.kernel.ContextFactory",false,false,false)
        });
        // The internal type has only "factory", flagged client (first boolean true), which mirrors
        // the external server "factory" declared above.
        internalComponentType = tf.createFcType(new InterfaceType[] { 
          tf.createFcItfType("factory","org.objectweb.jonathan.apis.kernel.ContextFactory",true,false,false),
        });
    }
    type = componentType;
    ComponentType ct = componentType;
    // Order matters because the interfaces below fetch their controller by list index 0 to 4.
    // Index 0 must stay this C3d06d42e_0 instance, whose initFcController reads type and
    // interfaces from an InitializationContext.
    controllers.add(new C3d06d42e_0());
    controllers.add(new C3aa6a740_0());
    controllers.add(new Cda074c35_0());
    controllers.add(new Ccac238dc_0());
    controllers.add(new C670a211_0());
    
    // A content object set before create() is kept; a new JContextFactory is made only when none
    // is set.
    if (content == null) {
      content = new JContextFactory();
    }
    // The leading "/" keeps this entry out of C3d06d42e_0.getFcInterfaces, while
    // getFcInterface("/content") still returns it straight from the map.
    interfaces.put("/content",content);
    
    // The "component" interface gets a null owner and is then passed as owner of every other
    // interface.
    Component component = null;
    Object controller = controllers.get(0);
    C5929b02d_0 cmInterface = new C5929b02d_0(component,"component",ct.getFcInterfaceType("component"),false,controller);
    interfaces.put("component",cmInterface);
    controller = controllers.get(1);
    interfaces.put("binding-controller",new Ce7005b70_0(cmInterface,"binding-controller",ct.getFcInterfaceType("binding-controller"),false,controller));
    controller = controllers.get(2);
    interfaces.put("super-controller",new C7d0bf956_0(cmInterface,"super-controller",ct.getFcInterfaceType("super-controller"),false,controller));
    controller = controllers.get(3);
    interfaces.put("lifecycle-controller",new C18c4c884_0(cmInterface,"lifecycle-controller",ct.getFcInterfaceType("lifecycle-controller"),false,controller));
    controller = controllers.get(4);
    interfaces.put("name-controller",new C344042e0_0(cmInterface,"name-controller",ct.getFcInterfaceType("name-controller"),false,controller));
    // Built on content and appended after the five controllers, so it sits at index 5 and leaves
    // the fixed indexes above unchanged.
    C7e5cccc8_0 controllerInterceptor = new C7e5cccc8_0(content);
    controllers.add(controllerInterceptor);
    interfaces.put("factory",new C72d6710d_0(cmInterface,"factory",ct.getFcInterfaceType("factory"),false,controllerInterceptor));
    // A second object under the same name goes in internalInterfaces, typed from
    // internalComponentType and flagged internal (true), and it shares controllerInterceptor with
    // the external one.
    internalInterfaces.put("factory",new C72d6710d_0(cmInterface,"factory",internalComponentType.getFcInterfaceType("factory"),true,controllerInterceptor));
    } catch (final Throwable th) {
      // Any failure, checked or unchecked, leaves as the original throwable without being wrapped.
      throw rethrow(th);
    }
  }

  // rethrows the given throwable without declaring checked exceptions
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow (final Throwable thrown) throws T {
    throw (T) thrown;
  }
}
