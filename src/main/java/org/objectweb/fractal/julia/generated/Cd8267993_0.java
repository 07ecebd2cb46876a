package org.objectweb.fractal.julia.generated;

import org.objectweb.fractal.api.Component;

//
// ---- DO NOT EDIT -- GENERATED CODE ----
//



@SuppressWarnings("all")
public class Cd8267993_0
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
          tf.createFcItfType("content-controller","org.objectweb.fractal.api.control.ContentController",false,false,false),
          tf.createFcItfType("super-controller","org.objectweb.fractal.julia.control.content.SuperControllerNotifier",false,false,false),
          tf.createFcItfType("name-controller","org.objectweb.fractal.api.control.NameController",false,false,false),
          tf.createFcItfType("Storage proxy administration","org.ow2.clif.storage.api.StorageProxyAdmin",false,false,false),
          tf.createFcItfType("Data collector administration","org.ow2.clif.datacollector.api.DataCollectorAdmin",false,false,false),
          tf.createFcItfType("Blade control","org.ow2.clif.server.api.BladeControl",false,false,false),
          tf.createFcItfType("Supervisor information","org.ow2.clif.supervisor.api.SupervisorInfo",true,false,false)
        });
        // internal side: client and server roles are swapped
        internalComponentType = tf.createFcType(new org.objectweb.fractal.api.type.InterfaceType[] {
          tf.createFcItfType("Storage proxy administration","org.ow2.clif.storage.api.StorageProxyAdmin",true,false,false),
          tf.createFcItfType("Data collector administration","org.ow2.clif.datacollector.api.DataCollectorAdmin",true,false,false),
          tf.createFcItfType("Blade control","org.ow2.clif.server.api.BladeControl",true,false,false),
          tf.createFcItfType("Supervisor information","org.ow2.clif.supervisor.api.SupervisorInfo",false,false,false)
        });
      }
      type = componentType;
      org.objectweb.fractal.api.type.ComponentType type = componentType;
      controllers.add(new C3d06d42e_0());
      controllers.add(new C9d834a99_0());
      controllers.add(new Cc61e4906_0());
      controllers.add(new Cda074c35_0());
      controllers.add(new C670a211_0());
      Component owner = null;

      Object controller = controllers.get(0);
      C5929b02d_0 thisItf = new C5929b02d_0(owner,"component",type.getFcInterfaceType("component"),false,controller);
      interfaces.put("component", thisItf);
      controller = controllers.get(1);
      interfaces.put("binding-controller",
       new Ce7005b70_0(thisItf,"binding-controller",type.getFcInterfaceType("binding-controller"),false,controller));
      controller = controllers.get(2);
      interfaces.put("content-controller",
       new Caf400a24_0(thisItf,"content-controller",type.getFcInterfaceType("content-controller"),false,controller));
      controller = controllers.get(3);
      interfaces.put("super-controller",
       new C7d0bf956_0(thisItf,"super-controller",type.getFcInterfaceType("super-controller"),false,controller));
      controller = controllers.get(4);
      interfaces.put("name-controller",
       new C344042e0_0(thisItf,"name-controller",type.getFcInterfaceType("name-controller"),false,controller));
        Object itfImpl = null;

      interfaces.put("Storage proxy administration",
       new Cda2ae93f_0(thisItf,"Storage proxy administration",type.getFcInterfaceType("Storage proxy administration"),false,itfImpl));
      internalInterfaces.put("Storage proxy administration",
       new Cda2ae93f_0(thisItf,"Storage proxy administration",internalComponentType.getFcInterfaceType("Storage proxy administration"),true,itfImpl));
      itfImpl = null;

      interfaces.put("Data collector administration",
       new C9f9b8a49_0(thisItf,"Data collector administration",type.getFcInterfaceType("Data collector administration"),false,itfImpl));
      internalInterfaces.put("Data collector administration",
       new C9f9b8a49_0(thisItf,"Data collector administration",internalComponentType.getFcInterfaceType("Data collector administration"),true,itfImpl));
      itfImpl = null;

      interfaces.put("Blade control",
       new C9c93c3e_0(thisItf,"Blade control",type.getFcInterfaceType("Blade control"),false,itfImpl));
      internalInterfaces.put("Blade control",
       new C9c93c3e_0(thisItf,"Blade control",internalComponentType.getFcInterfaceType("Blade control"),true,itfImpl));
      itfImpl = null;

      interfaces.put("Supervisor information",
       new Ccd6a580a_0(thisItf,"Supervisor information",type.getFcInterfaceType("Supervisor information"),false,itfImpl));
      internalInterfaces.put("Supervisor information",
       new Ccd6a580a_0(thisItf,"Supervisor information",internalComponentType.getFcInterfaceType("Supervisor information"),true,itfImpl));

    } catch (Throwable e) {
      throw rethrow(e);
    }
  }


  public java.lang.String getFcGeneratorParameters ()
  {
    return "(org.objectweb.fractal.julia.asm.ContextClassGenerator ((Storage proxy administration org.ow2.clif.storage.api.StorageProxyAdmin false false false) (Data collector administration org.ow2.clif.datacollector.api.DataCollectorAdmin false false false) (Blade control org.ow2.clif.server.api.BladeControl false false false) (Supervisor information org.ow2.clif.supervisor.api.SupervisorInfo true false false)) ((org.objectweb.fractal.julia.asm.InterfaceClassGenerator org.objectweb.fractal.julia.BasicComponentInterface) ((component org.objectweb.fractal.api.Component) (binding-controller org.objectweb.fractal.api.control.BindingController) (content-controller org.objectweb.fractal.api.control.ContentController) (super-controller org.objectweb.fractal.julia.control.content.SuperControllerNotifier) (name-controller org.objectweb.fractal.api.control.NameController)) ((org.objectweb.fractal.julia.asm.MixinClassGenerator ComponentImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.BasicComponentMixin org.objectweb.fractal.julia.TypeComponentMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator CompositeBindingControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.control.binding.BasicBindingControllerMixin org.objectweb.fractal.julia.control.binding.TypeBasicBindingMixin org.objectweb.fractal.julia.UseComponentMixin org.objectweb.fractal.julia.control.binding.CheckBindingMixin org.objectweb.fractal.julia.control.binding.TypeBindingMixin org.objectweb.fractal.julia.control.content.UseSuperControllerMixin org.objectweb.fractal.julia.control.binding.ContentBindingMixin org.objectweb.fractal.julia.control.lifecycle.UseLifeCycleControllerMixin org.objectweb.fractal.julia.control.binding.LifeCycleBindingMixin org.objectweb.fractal.julia.control.content.UseContentControllerMixin org.objectweb.fractal.julia.control.binding.OptimizedCompositeBindingMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator ContentControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.UseComponentMixin org.objectweb.fractal.julia.control.content.BasicContentControllerMixin org.objectweb.fractal.julia.control.content.CheckContentMixin org.objectweb.fractal.julia.control.content.TypeContentMixin org.objectweb.fractal.julia.control.content.BindingContentMixin org.objectweb.fractal.julia.control.lifecycle.UseLifeCycleControllerMixin org.objectweb.fractal.julia.control.content.LifeCycleContentMixin org.objectweb.fractal.julia.control.content.SuperContentMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator SuperControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.control.content.BasicSuperControllerMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator NameControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.control.name.BasicNameControllerMixin)) () org.objectweb.fractal.julia.asm.MergeClassGenerator none) EMPTY)";
  }

  // rethrows any throwable unchecked; the return type lets callers write "throw rethrow(e)"
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    throw (T)t;
  }
}
