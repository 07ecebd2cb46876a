/*
 * Builds one component instance, using a new Synchro object as content when none was supplied.
 * create first lets the superclass prepare the context. It then fills the controllers list, the
 * "/content" entry and the maps of external and internal interface objects. The two component
 * types are made once from the TypeFactory in hints and kept in static fields, so later calls
 * reuse them. Control interfaces are backed by the four controller objects, and each object's list
 * position decides which interface it serves. Server functional interfaces are backed by the
 * content, and client ones start with no target.
 */
package org.objectweb.fractal.julia.generated;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.type.ComponentType;
import org.objectweb.fractal.api.type.InterfaceType;
import org.objectweb.fractal.api.type.TypeFactory;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.loader.Generated;

import unnamed.Synchro;

public class C27ee16db_0 extends InitializationContext implements Generated {
  public void create () throws org.objectweb.fractal.api.factory.InstantiationException {
    try {
      super.create();
      // The volatile internalComponentType is written last, so a non-null value means both static
      // types are ready and the block is skipped. The first call needs hints to be a TypeFactory;
      // otherwise the ClassCastException leaves through the catch below.
      if (internalComponentType == null) {
        TypeFactory tf = (TypeFactory)hints;
        // In createFcItfType the third argument marks a client interface, the fourth an optional
        // one and the fifth a collection. Here the last two interfaces are clients, and
        // Synchronizer is an optional server.
        componentType = tf.createFcType(new InterfaceType[] {
          tf.createFcItfType("component", "org.objectweb.fractal.api.Component", false, false, false),
          tf.createFcItfType("binding-controller", "org.objectweb.fractal.api.control.BindingController", false, false, false),
          tf.createFcItfType("super-controller", "org.objectweb.fractal.julia.control.content.SuperControllerNotifier", false, false, false),
          tf.createFcItfType("name-controller", "org.objectweb.fractal.api.control.NameController", false, false, false),
          tf.createFcItfType("Blade insert control", "org.ow2.clif.server.api.BladeControl", false, false, false),
          tf.createFcItfType("Synchronizer", "org.ow2.clif.server.api.Synchronizer", false, true, false),
          tf.createFcItfType("Data collector write", "org.ow2.clif.datacollector.api.DataCollectorWrite", true, false, false),
          tf.createFcItfType("Blade insert response", "org.ow2.clif.server.api.BladeInsertResponse", true, false, false)
        });
        // The internal type lists only the functional interfaces, with the client flag flipped, so
        // each has the opposite role from inside. For example, Blade insert control is a server
        // outside and a client inside.
        internalComponentType = tf.createFcType(new InterfaceType[] {
          tf.createFcItfType("Blade insert control", "org.ow2.clif.server.api.BladeControl", true, false, false),
          tf.createFcItfType("Synchronizer", "org.ow2.clif.server.api.Synchronizer", true, true, false),
          tf.createFcItfType("Data collector write", "org.ow2.clif.datacollector.api.DataCollectorWrite", false, false, false),
          tf.createFcItfType("Blade insert response", "org.ow2.clif.server.api.BladeInsertResponse", false, false, false)
        });
      }
      type = componentType;
      ComponentType t = componentType;
      // The add order matters, because indexes 0 to 3 are read back below for component,
      // binding-controller, super-controller and name-controller.
      controllers.add(new C3d06d42e_0());
      controllers.add(new C3aa6a740_0());
      controllers.add(new Cda074c35_0());
      controllers.add(new C670a211_0());
      Object cc;
      // Content supplied before create is kept; only a missing one is replaced.
      if (content == null) {
        content = new Synchro();
      }
      interfaces.put("/content", content);
      C5929b02d_0 ci;
      Object controller;
      Component owner;
      controller = controllers.get(0);
      // Only the component interface gets a null owner; every interface object built after it gets
      // ci as owner.
      owner = null;
      interfaces.put("component", ci = new C5929b02d_0(owner, "component", t.getFcInterfaceType("component"), false, controller));
      controller = controllers.get(1);
      owner = ci;
      interfaces.put("binding-controller", new Ce7005b70_0(owner, "binding-controller", t.getFcInterfaceType("binding-controller"), false, controller));
      controller = controllers.get(2);
      owner = ci;
      interfaces.put("super-controller", new C7d0bf956_0(owner, "super-controller", t.getFcInterfaceType("super-controller"), false, controller));
      controller = controllers.get(3);
      owner = ci;
      interfaces.put("name-controller", new C344042e0_0(owner, "name-controller", t.getFcInterfaceType("name-controller"), false, controller));
      cc = content;
      owner = ci;
      // A server interface gets the content as its target, so calls on it reach the Synchro
      // object; the internal twin built next shares that target.
      interfaces.put("Blade insert control", new C9c93c3e_0(owner, "Blade insert control", t.getFcInterfaceType("Blade insert control"), false, cc));
      owner = ci;
      internalInterfaces.put("Blade insert control", new C9c93c3e_0(owner, "Blade insert control", internalComponentType.getFcInterfaceType("Blade insert control"), true, cc));
      cc = content;
      owner = ci;
      interfaces.put("Synchronizer", new C8ef75ab_0(owner, "Synchronizer", t.getFcInterfaceType("Synchronizer"), false, cc));
      owner = ci;
      internalInterfaces.put("Synchronizer", new C8ef75ab_0(owner, "Synchronizer", internalComponentType.getFcInterfaceType("Synchronizer"), true, cc));
      // Client interfaces start with a null target. The binding controller at index 1 sets the
      // external object's target when the interface is bound.
      cc = null;
      owner = ci;
      interfaces.put("Data collector write", new C566e69d9_0(owner, "Data collector write", t.getFcInterfaceType("Data collector write"), false, cc));
      owner = ci;
      internalInterfaces.put("Data collector write", new C566e69d9_0(owner, "Data collector write", internalComponentType.getFcInterfaceType("Data collector write"), true, cc));
      cc = null;
      owner = ci;
      interfaces.put("Blade insert response", new Cd082ec51_0(owner, "Blade insert response", t.getFcInterfaceType("Blade insert response"), false, cc));
      owner = ci;
      internalInterfaces.put("Blade insert response", new Cd082ec51_0(owner, "Blade insert response", internalComponentType.getFcInterfaceType("Blade insert response"), true, cc));
    } catch (Throwable undeclared) {
      // Any throwable, checked or not, including an InstantiationException from super.create,
      // leaves unchanged and unwrapped.
      throw rethrow(undeclared);
    }
  }

  public String getFcGeneratorParameters () {
    // The string restates the functional interface types, the generators for the interface and
    // controller classes, and the content class.
    return "(org.objectweb.fractal.julia.asm.ContextClassGenerator ((Blade insert control org.ow2.clif.server.api.BladeControl false false false) (Synchronizer org.ow2.clif.server.api.Synchronizer false true false) (Data collector write org.ow2.clif.datacollector.api.DataCollectorWrite true false false) (Blade insert response org.ow2.clif.server.api.BladeInsertResponse true false false)) ((org.objectweb.fractal.julia.asm.InterfaceClassGenerator org.objectweb.fractal.julia.BasicComponentInterface) ((component org.objectweb.fractal.api.Component) (binding-controller org.objectweb.fractal.api.control.BindingController) (super-controller org.objectweb.fractal.julia.control.content.SuperControllerNotifier) (name-controller org.objectweb.fractal.api.control.NameController)) ((org.objectweb.fractal.julia.asm.MixinClassGenerator ComponentImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.BasicComponentMixin org.objectweb.fractal.julia.TypeComponentMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator ContainerBindingControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.control.binding.ContainerBindingControllerMixin org.objectweb.fractal.julia.UseComponentMixin org.objectweb.fractal.julia.control.binding.InterceptorBindingMixin org.objectweb.fractal.julia.control.binding.CheckBindingMixin org.objectweb.fractal.julia.control.binding.TypeBindingMixin org.objectweb.fractal.julia.control.content.UseSuperControllerMixin org.objectweb.fractal.julia.control.binding.ContentBindingMixin org.objectweb.fractal.julia.control.lifecycle.UseLifeCycleControllerMixin org.objectweb.fractal.julia.control.binding.LifeCycleBindingMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator SuperControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.control.content.BasicSuperControllerMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator NameControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.control.name.BasicNameControllerMixin)) () org.objectweb.fractal.julia.asm.MergeClassGenerator none) unnamed.Synchro)";
  }

  /**
   * Shared by every instance of this class and set during the first create call.
   */
  private static ComponentType componentType;
  private static volatile ComponentType internalComponentType;

  // Rethrows any throwable, checked or not, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow (Throwable thrown) throws T {
    // The cast to T is erased at run time, so no cast is made and the original throwable
    // propagates. The declared RuntimeException is never returned.
    throw (T)thrown;
  }
}
