/*
 * Builds one component instance whose content defaults to a new
 * org.ow2.clif.probe.jvm.DataCollector. After super.create, it fills the controllers list, the
 * "/content" entry and the external and internal interface maps. The two component types are
 * created once from the TypeFactory in this.hints and cached in static fields for later calls. The
 * four controllers back the control interfaces by list position. The content backs the two data
 * collector server interfaces, and the Storage write client starts with no target.
 */
package org.objectweb.fractal.julia.generated;

public class C394f4aba_0 extends org.objectweb.fractal.julia.InitializationContext implements org.objectweb.fractal.julia.loader.Generated {

  private static org.objectweb.fractal.api.type.ComponentType componentType;
  private static volatile org.objectweb.fractal.api.type.ComponentType internalComponentType;
  /**
   * Does nothing; all setup waits for create.
   */
  public C394f4aba_0 () {
  }

  public void create () throws org.objectweb.fractal.api.factory.InstantiationException {
    try { 
    super.create();
    // internalComponentType is volatile and assigned after componentType, so once it is non-null
    // both cached types are complete and this block is skipped.
    if (internalComponentType == null) {
    // This local shadows the hints field, so hints below is already the cast TypeFactory. A hints
    // value of another type throws ClassCastException, which the catch rethrows.
    org.objectweb.fractal.api.type.TypeFactory hints = (org.objectweb.fractal.api.type.TypeFactory) this.hints;
    // Of the seven types, only Storage write has the client flag (third argument) set, and none is
    // optional or a collection.
    componentType = hints.createFcType(new org.objectweb.fractal.api.type.InterfaceType[] {hints.createFcItfType("component","org.objectweb.fractal.api.Component",false,false,false),hints.createFcItfType("binding-controller","org.objectweb.fractal.api.control.BindingController",false,false,false),hints.createFcItfType("super-controller","org.objectweb.fractal.julia.control.content.SuperControllerNotifier",false,false,false),hints.createFcItfType("name-controller","org.objectweb.fractal.api.control.NameController",false,false,false),hints.createFcItfType("Data collector administration","org.ow2.clif.datacollector.api.DataCollectorAdmin",false,false,false),hints.createFcItfType("Data collector write","org.ow2.clif.datacollector.api.DataCollectorWrite",false,false,false),hints.createFcItfType("Storage write","org.ow2.clif.storage.api.StorageWrite",true,false,false)});
    // The internal side flips each client flag: Storage write becomes a server, and the two data
    // collector interfaces become clients.
    internalComponentType = hints.createFcType(new org.objectweb.fractal.api.type.InterfaceType[] {hints.createFcItfType("Data collector administration","org.ow2.clif.datacollector.api.DataCollectorAdmin",true,false,false),hints.createFcItfType("Data collector write","org.ow2.clif.datacollector.api.DataCollectorWrite",true,false,false),hints.createFcItfType("Storage write","org.ow2.clif.storage.api.StorageWrite",false,false,false)});
    }
    this.type = componentType;
    // From here the local componentType shadows the static field. this.componentType still reads
    // that static field, so both names hold the same type.
    org.objectweb.fractal.api.type.ComponentType componentType = this.componentType;
    // The order fixes the indexes read below: 0 component, 1 binding-controller, 2
    // super-controller, 3 name-controller.
    this.controllers.add(new org.objectweb.fractal.julia.generated.C3d06d42e_0());
    this.controllers.add(new org.objectweb.fractal.julia.generated.C3aa6a740_0());
    this.controllers.add(new org.objectweb.fractal.julia.generated.Cda074c35_0());
    this.controllers.add(new org.objectweb.fractal.julia.generated.C670a211_0());
    // Content set before create is kept; only a null content is replaced.
    if (this.content == null) {
      this.content = new org.ow2.clif.probe.jvm.DataCollector();

    }
    // "/content" maps to the content object itself, not to an interface wrapper.
    this.interfaces.put("/content",this.content);
    // The null owner is used only for the component interface; componentItf then becomes the owner
    // of every other interface object.
    org.objectweb.fractal.api.Component owner = null;
    Object componentImpl = this.controllers.get(0);
      org.objectweb.fractal.julia.generated.C5929b02d_0 componentItf;
    this.interfaces.put("component",componentItf = new org.objectweb.fractal.julia.generated.C5929b02d_0(owner,"component",componentType.getFcInterfaceType("component"),false,componentImpl));
    Object bindingControllerImpl = this.controllers.get(1);
    this.interfaces.put("binding-controller",new org.objectweb.fractal.julia.generated.Ce7005b70_0(componentItf,"binding-controller",componentType.getFcInterfaceType("binding-controller"),false,bindingControllerImpl));
    Object superControllerImpl = this.controllers.get(2);
    this.interfaces.put("super-controller",new org.objectweb.fractal.julia.generated.C7d0bf956_0(componentItf,"super-controller",componentType.getFcInterfaceType("super-controller"),false,superControllerImpl));
    Object nameControllerImpl = this.controllers.get(3);
    this.interfaces.put("name-controller",new org.objectweb.fractal.julia.generated.C344042e0_0(componentItf,"name-controller",componentType.getFcInterfaceType("name-controller"),false,nameControllerImpl));
    // The content backs the admin interface on both sides, so external and internal calls reach
    // the same DataCollector.
    Object adminImpl = this.content;
    this.interfaces.put("Data collector administration",new org.objectweb.fractal.julia.generated.C9f9b8a49_0(componentItf,"Data collector administration",componentType.getFcInterfaceType("Data collector administration"),false,adminImpl));
    this.internalInterfaces.put("Data collector administration",new org.objectweb.fractal.julia.generated.C9f9b8a49_0(componentItf,"Data collector administration",internalComponentType.getFcInterfaceType("Data collector administration"),true,adminImpl));
    // The write interface is also a server, so it gets the same content target as the admin
    // interface.
    Object writeImpl = this.content;
    this.interfaces.put("Data collector write",new org.objectweb.fractal.julia.generated.C566e69d9_0(componentItf,"Data collector write",componentType.getFcInterfaceType("Data collector write"),false,writeImpl));
    this.internalInterfaces.put("Data collector write",new org.objectweb.fractal.julia.generated.C566e69d9_0(componentItf,"Data collector write",internalComponentType.getFcInterfaceType("Data collector write"),true,writeImpl));
    // Storage write is a client, so both of its objects start with a null target. The binding
    // controller at index 1 later points the external one at its server.
    Object storageWriteImpl = null;
    this.interfaces.put("Storage write",new org.objectweb.fractal.julia.generated.C10ed0249_0(componentItf,"Storage write",componentType.getFcInterfaceType("Storage write"),false,storageWriteImpl));
    this.internalInterfaces.put("Storage write",new org.objectweb.fractal.julia.generated.C10ed0249_0(componentItf,"Storage write",internalComponentType.getFcInterfaceType("Storage write"),true,storageWriteImpl));
    } catch (Throwable t) {
      // Every throwable, checked or unchecked, leaves unwrapped.
      throw rethrow(t);
    }
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast is erased at run time, so the original throwable is thrown as is, and the
    // RuntimeException return value never exists.
    throw (T) thrown;
  }

  public String getFcGeneratorParameters () {
    // The string restates the three functional interface types, the generators for interface and
    // controller classes, and the content class.
    return "(org.objectweb.fractal.julia.asm.ContextClassGenerator ((Data collector administration org.ow2.clif.datacollector.api.DataCollectorAdmin false false false) (Data collector write org.ow2.clif.datacollector.api.DataCollectorWrite false false false) (Storage write org.ow2.clif.storage.api.StorageWrite true false false)) ((org.objectweb.fractal.julia.asm.InterfaceClassGenerator org.objectweb.fractal.julia.BasicComponentInterface) ((component org.objectweb.fractal.api.Component) (binding-controller org.objectweb.fractal.api.control.BindingController) (super-controller org.objectweb.fractal.julia.control.content.SuperControllerNotifier) (name-controller org.objectweb.fractal.api.control.NameController)) ((org.objectweb.fractal.julia.asm.MixinClassGenerator ComponentImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.BasicComponentMixin org.objectweb.fractal.julia.TypeComponentMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator ContainerBindingControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.control.binding.ContainerBindingControllerMixin org.objectweb.fractal.julia.UseComponentMixin org.objectweb.fractal.julia.control.binding.InterceptorBindingMixin org.objectweb.fractal.julia.control.binding.CheckBindingMixin org.objectweb.fractal.julia.control.binding.TypeBindingMixin org.objectweb.fractal.julia.control.content.UseSuperControllerMixin org.objectweb.fractal.julia.control.binding.ContentBindingMixin org.objectweb.fractal.julia.control.lifecycle.UseLifeCycleControllerMixin org.objectweb.fractal.julia.control.binding.LifeCycleBindingMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator SuperControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.control.content.BasicSuperControllerMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator NameControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.control.name.BasicNameControllerMixin)) () org.objectweb.fractal.julia.asm.MergeClassGenerator none) org.ow2.clif.probe.jvm.DataCollector)";
  }

}
