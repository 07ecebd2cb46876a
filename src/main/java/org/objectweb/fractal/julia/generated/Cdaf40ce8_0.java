/*
 * Sets up a component whose content is a JChunkFactory, exposed through a single factory
 * interface. The first create() builds two static types: an external one with five control
 * interfaces plus a server factory, and an internal one holding factory as a client. Each instance
 * then adds five controllers, supplies content if none was given, and registers the control
 * interface objects, which find their controllers at list indices 0 to 4. Last, it wraps the
 * content in one extra object, adds it as a sixth controller and puts it behind both factory
 * interface objects.
 */
package org.objectweb.fractal.julia.generated;

public class Cdaf40ce8_0 extends org.objectweb.fractal.julia.InitializationContext implements org.objectweb.fractal.julia.loader.Generated {

  private static org.objectweb.fractal.api.type.ComponentType componentType;
  /**
   * It is volatile and written last, so a non-null value means both types are ready for other
   * threads.
   */
  private static volatile org.objectweb.fractal.api.type.ComponentType internalComponentType;

  public Cdaf40ce8_0 () {
  }

  public void create () throws org.objectweb.fractal.api.factory.InstantiationException {
    try { 
    super.create();
    if (internalComponentType == null) {
    // The local named hints shadows the field for this block. A non-TypeFactory value throws
    // ClassCastException, which the catch rethrows unchanged.
    org.objectweb.fractal.api.type.TypeFactory hints = (org.objectweb.fractal.api.type.TypeFactory) this.hints;
    // All three flags are false for every entry, so each interface is a mandatory, single server
    // interface.
    componentType = hints.createFcType(new org.objectweb.fractal.api.type.InterfaceType[] {hints.createFcItfType("component","org.objectweb.fractal.api.Component",false,false,false),hints.createFcItfType("binding-controller","org.objectweb.fractal.api.control.BindingController",false,false,false),hints.createFcItfType("super-controller","org.objectweb.fractal.julia.control.content.SuperControllerNotifier",false,false,false),hints.createFcItfType("lifecycle-controller","org.objectweb.fractal.julia.control.lifecycle.LifeCycleCoordinator",false,false,false),hints.createFcItfType("name-controller","org.objectweb.fractal.api.control.NameController",false,false,false),hints.createFcItfType("factory","org.objectweb.jonathan.apis.resources.ChunkFactory",false,false,false)});
    // factory appears here with the client flag set, the reverse of its external role.
    internalComponentType = hints.createFcType(new org.objectweb.fractal.api.type.InterfaceType[] {hints.createFcItfType("factory","org.objectweb.jonathan.apis.resources.ChunkFactory",true,false,false)});
    }
    this.type = componentType;
    // this.componentType reaches the static field through the instance. The local then shadows it
    // for the rest of the method.
    org.objectweb.fractal.api.type.ComponentType componentType = this.componentType;
    // This add order must match the get(0) to get(4) calls below. Reordering or inserting a
    // controller would hand an interface the wrong controller.
    this.controllers.add(new org.objectweb.fractal.julia.generated.C3d06d42e_0());
    this.controllers.add(new org.objectweb.fractal.julia.generated.C3aa6a740_0());
    this.controllers.add(new org.objectweb.fractal.julia.generated.Cda074c35_0());
    this.controllers.add(new org.objectweb.fractal.julia.generated.Ccac238dc_0());
    this.controllers.add(new org.objectweb.fractal.julia.generated.C670a211_0());
    // Content supplied before create() is kept. Only a missing one gets a new JChunkFactory.
    if (this.content == null) {
      this.content = new org.objectweb.jonathan.libs.resources.JChunkFactory();
    }
    this.interfaces.put("/content",this.content);
    // The component interface has no owner. Every later interface object uses componentItf as its
    // owner.
    org.objectweb.fractal.api.Component owner = null;
    Object componentImpl = this.controllers.get(0);
      org.objectweb.fractal.julia.generated.C5929b02d_0 componentItf;
    this.interfaces.put("component",componentItf = new org.objectweb.fractal.julia.generated.C5929b02d_0(owner,"component",componentType.getFcInterfaceType("component"),false,componentImpl));
    Object bindingControllerImpl = this.controllers.get(1);
    this.interfaces.put("binding-controller",new org.objectweb.fractal.julia.generated.Ce7005b70_0(componentItf,"binding-controller",componentType.getFcInterfaceType("binding-controller"),false,bindingControllerImpl));
    Object superControllerImpl = this.controllers.get(2);
    this.interfaces.put("super-controller",new org.objectweb.fractal.julia.generated.C7d0bf956_0(componentItf,"super-controller",componentType.getFcInterfaceType("super-controller"),false,superControllerImpl));
    Object lifeCycleControllerImpl = this.controllers.get(3);
    this.interfaces.put("lifecycle-controller",new org.objectweb.fractal.julia.generated.C18c4c884_0(componentItf,"lifecycle-controller",componentType.getFcInterfaceType("lifecycle-controller"),false,lifeCycleControllerImpl));
    Object nameControllerImpl = this.controllers.get(4);
    this.interfaces.put("name-controller",new org.objectweb.fractal.julia.generated.C344042e0_0(componentItf,"name-controller",componentType.getFcInterfaceType("name-controller"),false,nameControllerImpl));
    // It is added after the five controllers, so it sits at index 5. The external and internal
    // factory objects share this instance, so calls through either reach the same object built
    // from this.content.
    Object interceptor = new org.objectweb.fractal.julia.generated.Cab2fb988_0(this.content);
    this.controllers.add(interceptor);
    this.interfaces.put("factory",new org.objectweb.fractal.julia.generated.Cf4f4f5cd_0(componentItf,"factory",componentType.getFcInterfaceType("factory"),false,interceptor));
    this.internalInterfaces.put("factory",new org.objectweb.fractal.julia.generated.Cf4f4f5cd_0(componentItf,"factory",internalComponentType.getFcInterfaceType("factory"),true,interceptor));
    } catch (Throwable t) {
      // The catch also takes Errors and runtime exceptions. Each one leaves unchanged, not wrapped
      // in InstantiationException.
      throw rethrow(t);
    }
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T is inferred as an unchecked type at the call site and the cast is erased, so the throwable
    // leaves undeclared. The RuntimeException return type only lets callers write throw before the
    // call.
    throw (T) thrown;
  }

  /**
   * Returns the generator settings as an s-expression: the factory type, the control interfaces
   * with their mixin chains, the interceptor generator, and JChunkFactory as the content class.
   */
  public String getFcGeneratorParameters () {
    return "(org.objectweb.fractal.julia.asm.ContextClassGenerator ((factory org.objectweb.jonathan.apis.resources.ChunkFactory false false false)) ((org.objectweb.fractal.julia.asm.InterfaceClassGenerator org.objectweb.fractal.julia.BasicComponentInterface) ((component org.objectweb.fractal.api.Component) (binding-controller org.objectweb.fractal.api.control.BindingController) (super-controller org.objectweb.fractal.julia.control.content.SuperControllerNotifier) (lifecycle-controller org.objectweb.fractal.julia.control.lifecycle.LifeCycleCoordinator) (name-controller org.objectweb.fractal.api.control.NameController)) ((org.objectweb.fractal.julia.asm.MixinClassGenerator ComponentImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.BasicComponentMixin org.objectweb.fractal.julia.TypeComponentMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator ContainerBindingControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.control.binding.ContainerBindingControllerMixin org.objectweb.fractal.julia.UseComponentMixin org.objectweb.fractal.julia.control.binding.InterceptorBindingMixin org.objectweb.fractal.julia.control.binding.CheckBindingMixin org.objectweb.fractal.julia.control.binding.TypeBindingMixin org.objectweb.fractal.julia.control.content.UseSuperControllerMixin org.objectweb.fractal.julia.control.binding.ContentBindingMixin org.objectweb.fractal.julia.control.lifecycle.UseLifeCycleControllerMixin org.objectweb.fractal.julia.control.binding.LifeCycleBindingMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator SuperControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.control.content.BasicSuperControllerMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator LifeCycleControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.UseComponentMixin org.objectweb.fractal.julia.control.lifecycle.BasicLifeCycleCoordinatorMixin org.objectweb.fractal.julia.control.lifecycle.BasicLifeCycleControllerMixin org.objectweb.fractal.julia.control.lifecycle.TypeLifeCycleMixin org.objectweb.fractal.julia.control.lifecycle.ContainerLifeCycleMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator NameControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.control.name.BasicNameControllerMixin)) ((org.objectweb.fractal.julia.asm.InterceptorClassGenerator org.objectweb.fractal.julia.asm.LifeCycleCodeGenerator)) org.objectweb.fractal.julia.asm.MergeClassGenerator none) org.objectweb.jonathan.libs.resources.JChunkFactory)";
  }

}
