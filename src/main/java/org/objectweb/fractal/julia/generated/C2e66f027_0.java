package org.objectweb.fractal.julia.generated;

import org.objectweb.fractal.api.Component;

//
// ---- DO NOT EDIT -- GENERATED CODE ----
//



@SuppressWarnings("all")
public class C2e66f027_0
  extends org.objectweb.fractal.julia.InitializationContext
  implements org.objectweb.fractal.julia.loader.Generated
{
  private static org.objectweb.fractal.api.type.ComponentType componentType;
  private static volatile org.objectweb.fractal.api.type.ComponentType internalComponentType; 

  @Override
  public void create ()
  throws org.objectweb.fractal.api.factory.InstantiationException
  {
    try {
      super.create();
      if (internalComponentType == null) {
        org.objectweb.fractal.api.type.TypeFactory tf = ((org.objectweb.fractal.api.type.TypeFactory) hints);
        componentType = tf.createFcType(new org.objectweb.fractal.api.type.InterfaceType[] {
          tf.createFcItfType("component","org.objectweb.fractal.api.Component",false,false,false),
          tf.createFcItfType("binding-controller","org.objectweb.fractal.api.control.BindingController",false,false,false),
          tf.createFcItfType("super-controller","org.objectweb.fractal.julia.control.content.SuperControllerNotifier",false,false,false),
          tf.createFcItfType("name-controller","org.objectweb.fractal.api.control.NameController",false,false,false),
          tf.createFcItfType("Data collector administration","org.ow2.clif.datacollector.api.DataCollectorAdmin",false,false,false),
          tf.createFcItfType("Data collector write","org.ow2.clif.datacollector.api.DataCollectorWrite",false,false,false),
          tf.createFcItfType("Storage write","org.ow2.clif.storage.api.StorageWrite",true,false,false)
        });
        // internal side: client and server roles are swapped
        internalComponentType = tf.createFcType(new org.objectweb.fractal.api.type.InterfaceType[] {
          tf.createFcItfType("Data collector administration","org.ow2.clif.datacollector.api.DataCollectorAdmin",true,false,false),
          tf.createFcItfType("Data collector write","org.ow2.clif.datacollector.api.DataCollectorWrite",true,false,false),
          tf.createFcItfType("Storage write","org.ow2.clif.storage.api.StorageWrite",false,false,false)
        });
      }
      type = componentType;
      org.objectweb.fractal.api.type.ComponentType type = componentType;
      controllers.add(new C3d06d42e_0());
      controllers.add(new C3aa6a740_0());
      controllers.add(new Cda074c35_0());
      controllers.add(new C670a211_0());
      if (content == null) {
        content = new org.ow2.clif.probe.network.DataCollector();
      }
      interfaces.put("/content",content);
      Component owner = null;

      Object controller = controllers.get(0);
      C5929b02d_0 thisItf = new C5929b02d_0(owner,"component",type.getFcInterfaceType("component"),false,controller);
      interfaces.put("component", thisItf);
      controller = controllers.get(1);
      interfaces.put("binding-controller",
       new Ce7005b70_0(thisItf,"binding-controller",type.getFcInterfaceType("binding-controller"),false,controller));
      controller = controllers.get(2);
      interfaces.put("super-controller",
       new C7d0bf956_0(thisItf,"super-controller",type.getFcInterfaceType("super-controller"),false,controller));
      controller = controllers.get(3);
      interfaces.put("name-controller",
       new C344042e0_0(thisItf,"name-controller",type.getFcInterfaceType("name-controller"),false,controller));
        Object itfImpl = this.content;

      interfaces.put("Data collector administration",
       new C9f9b8a49_0(thisItf,"Data collector administration",type.getFcInterfaceType("Data collector administration"),false,itfImpl));
      internalInterfaces.put("Data collector administration",
       new C9f9b8a49_0(thisItf,"Data collector administration",internalComponentType.getFcInterfaceType("Data collector administration"),true,itfImpl));
      itfImpl = this.content;

      interfaces.put("Data collector write",
       new C566e69d9_0(thisItf,"Data collector write",type.getFcInterfaceType("Data collector write"),false,itfImpl));
      internalInterfaces.put("Data collector write",
       new C566e69d9_0(thisItf,"Data collector write",internalComponentType.getFcInterfaceType("Data collector write"),true,itfImpl));
      itfImpl = null;

      interfaces.put("Storage write",
       new C10ed0249_0(thisItf,"Storage write",type.getFcInterfaceType("Storage write"),false,itfImpl));
      internalInterfaces.put("Storage write",
       new C10ed0249_0(thisItf,"Storage write",internalComponentType.getFcInterfaceType("Storage write"),true,itfImpl));

    } catch (Throwable e) {
      throw rethrow(e);
    }
  }


  public java.lang.String getFcGeneratorParameters ()
  {
    return "(org.objectweb.fractal.julia.asm.ContextClassGenerator ((Data collector administration org.ow2.clif.datacollector.api.DataCollectorAdmin false false false) (Data collector write org.ow2.clif.datacollector.api.DataCollectorWrite false false false) (Storage write org.ow2.clif.storage.api.StorageWrite true false false)) ((org.objectweb.fractal.julia.asm.InterfaceClassGenerator org.objectweb.fractal.julia.BasicComponentInterface) ((component org.objectweb.fractal.api.Component) (binding-controller org.objectweb.fractal.api.control.BindingController) (super-controller org.objectweb.fractal.julia.control.content.SuperControllerNotifier) (name-controller org.objectweb.fractal.api.control.NameController)) ((org.objectweb.fractal.julia.asm.MixinClassGenerator ComponentImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.BasicComponentMixin org.objectweb.fractal.julia.TypeComponentMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator ContainerBindingControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.control.binding.ContainerBindingControllerMixin org.objectweb.fractal.julia.UseComponentMixin org.objectweb.fractal.julia.control.binding.InterceptorBindingMixin org.objectweb.fractal.julia.control.binding.CheckBindingMixin org.objectweb.fractal.julia.control.binding.TypeBindingMixin org.objectweb.fractal.julia.control.content.UseSuperControllerMixin org.objectweb.fractal.julia.control.binding.ContentBindingMixin org.objectweb.fractal.julia.control.lifecycle.UseLifeCycleControllerMixin org.objectweb.fractal.julia.control.binding.LifeCycleBindingMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator SuperControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.control.content.BasicSuperControllerMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator NameControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.control.name.BasicNameControllerMixin)) () org.objectweb.fractal.julia.asm.MergeClassGenerator none) org.ow2.clif.probe.network.DataCollector)";
  }

  // rethrows any throwable unchecked; the return type lets callers write "throw rethrow(e)"
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    throw (T)t;
  }
}
