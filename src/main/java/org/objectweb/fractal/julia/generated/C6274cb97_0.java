/*
 * Assembles the parts of a component that has no content object: six controllers, including a
 * content-controller, back the control interfaces, and one functional interface, "factory", is a
 * server interface outside and a client interface inside. create() builds the two types once into
 * static fields, fills the inherited controller list and interface maps, and looks each controller
 * up by the position it was added at. Both "factory" interface objects start with no
 * implementation. getFcGeneratorParameters() returns the matching fixed description, ending in
 * EMPTY where a content class would otherwise be named.
 */
package org.objectweb.fractal.julia.generated;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.factory.InstantiationException;
import org.objectweb.fractal.api.type.ComponentType;
import org.objectweb.fractal.api.type.InterfaceType;
import org.objectweb.fractal.api.type.TypeFactory;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.loader.Generated;

public class C6274cb97_0 extends InitializationContext implements
    Generated {
  /**
   * External type shared by every instance once the first create has built it.
   */
  private static ComponentType componentType;

  /**
   * Guard for the one-time build. It is assigned after componentType, so a non-null value means
   * both types exist, and volatile makes that earlier write visible to the thread that reads it.
   */
  private static volatile ComponentType internalComponentType;

  public C6274cb97_0() {
  }

  /**
   * Requires hints to hold a TypeFactory. Any failure, checked or not, leaves through rethrow
   * unchanged.
   */
  public void create() throws InstantiationException {
    try {
      super.create();
      // Only the first create of this class builds the types. Later calls skip straight to filling
      // the per-instance collections.
      if (internalComponentType == null) {
        TypeFactory tf = (TypeFactory) hints;
        // Seven external entries, all server (client flag false), mandatory and single. Only
        // "factory" is functional; the rest are control interfaces.
        componentType = tf.createFcType(new InterfaceType[] {
            tf.createFcItfType("component", "org.objectweb.fractal.api.Component",
                false, false, false),
            tf.createFcItfType("binding-controller",
                "org.objectweb.fractal.api.control.BindingController", false,
                false, false),
            tf.createFcItfType("content-controller",
                "org.objectweb.fractal.api.control.ContentController", false,
                false, false),
            tf
                .createFcItfType(
                    "super-controller",
                    "org.objectweb.fractal.julia.control.content.SuperControllerNotifier",
                    false, false, false),
            tf
                .createFcItfType(
                    "lifecycle-controller",
                    "org.objectweb.fractal.julia.control.lifecycle.LifeCycleCoordinator",
                    false, false, false),
            tf.createFcItfType("name-controller",
                "org.objectweb.fractal.api.control.NameController", false, false,
                false),
            tf.createFcItfType("factory",
                "org.objectweb.jonathan.apis.protocols.ip.TcpIpConnectionMgr",
                false, false, false) });
        // The internal type holds only "factory", with the client flag set to true, which is the
        // reverse of its external entry.
        internalComponentType = tf
            .createFcType(new InterfaceType[] { tf
                .createFcItfType("factory",
                    "org.objectweb.jonathan.apis.protocols.ip.TcpIpConnectionMgr",
                    true, false, false) });
      }
      // This must come before the next line. Once the local named type is declared, an unqualified
      // type refers to the local, and the inherited field would no longer be set.
      type = componentType;
      ComponentType type = componentType;
      {
        // The six adds fill indices 0 to 5. The c0 to c5 lookups below depend on this exact order.
        controllers.add(new C3d06d42e_0());
      }
      {
        controllers.add(new C9d834a99_0());
      }
      {
        controllers.add(new Cc61e4906_0());
      }
      {
        controllers.add(new Cda074c35_0());
      }
      {
        controllers.add(new C4eddf8e0_0());
      }
      {
        controllers.add(new C670a211_0());
      }
      // The "component" interface gets a null owner and then becomes the owner of all the other
      // interface objects.
      Component owner = null;
      Object c0 = controllers.get(0);
      C5929b02d_0 componentItf = new C5929b02d_0(owner,
          "component", type.getFcInterfaceType("component"), false, c0);
      interfaces.put("component", componentItf);
      Object c1 = controllers.get(1);
      Ce7005b70_0 bindingControllerItf = new Ce7005b70_0(componentItf,
          "binding-controller", type.getFcInterfaceType("binding-controller"), false,
          c1);
      interfaces.put("binding-controller", bindingControllerItf);
      Object c2 = controllers.get(2);
      // Index 2 is the extra controller this composite has, backing content-controller. Super,
      // lifecycle and name controllers shift to indices 3, 4 and 5 as a result.
      Caf400a24_0 contentControllerItf = new Caf400a24_0(componentItf,
          "content-controller", type.getFcInterfaceType("content-controller"), false,
          c2);
      interfaces.put("content-controller", contentControllerItf);
      Object c3 = controllers.get(3);
      C7d0bf956_0 superControllerItf = new C7d0bf956_0(componentItf,
          "super-controller", type.getFcInterfaceType("super-controller"), false,
          c3);
      interfaces.put("super-controller", superControllerItf);
      Object c4 = controllers.get(4);
      C18c4c884_0 lifeCycleControllerItf = new C18c4c884_0(componentItf,
          "lifecycle-controller", type.getFcInterfaceType("lifecycle-controller"),
          false, c4);
      interfaces.put("lifecycle-controller", lifeCycleControllerItf);
      Object c5 = controllers.get(5);
      C344042e0_0 nameControllerItf = new C344042e0_0(componentItf,
          "name-controller", type.getFcInterfaceType("name-controller"), false, c5);
      interfaces.put("name-controller", nameControllerItf);
      // With no content object, "factory" has nothing to delegate to at creation. Both of its
      // interface objects start with a null implementation.
      Object contentClient = null;
      interfaces.put("factory", new C2baa3127_0(componentItf, "factory", type
          .getFcInterfaceType("factory"), false, contentClient));
      // The internal twin uses the internal type, where "factory" is a client interface, and
      // isInternal true.
      internalInterfaces.put("factory", new C2baa3127_0(componentItf,
          "factory", internalComponentType.getFcInterfaceType("factory"), true,
          contentClient));
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  public String getFcGeneratorParameters() {
    // The first group repeats the external functional interface with its three flags. The mixin
    // lists include content-controller mixins, and the empty () and trailing EMPTY show no
    // interceptors and no content class.
    return "(org.objectweb.fractal.julia.asm.ContextClassGenerator ((factory org.objectweb.jonathan.apis.protocols.ip.TcpIpConnectionMgr false false false)) ((org.objectweb.fractal.julia.asm.InterfaceClassGenerator org.objectweb.fractal.julia.BasicComponentInterface) ((component org.objectweb.fractal.api.Component) (binding-controller org.objectweb.fractal.api.control.BindingController) (content-controller org.objectweb.fractal.api.control.ContentController) (super-controller org.objectweb.fractal.julia.control.content.SuperControllerNotifier) (lifecycle-controller org.objectweb.fractal.julia.control.lifecycle.LifeCycleCoordinator) (name-controller org.objectweb.fractal.api.control.NameController)) ((org.objectweb.fractal.julia.asm.MixinClassGenerator ComponentImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.BasicComponentMixin org.objectweb.fractal.julia.TypeComponentMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator CompositeBindingControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.control.binding.BasicBindingControllerMixin org.objectweb.fractal.julia.control.binding.TypeBasicBindingMixin org.objectweb.fractal.julia.UseComponentMixin org.objectweb.fractal.julia.control.binding.CheckBindingMixin org.objectweb.fractal.julia.control.binding.TypeBindingMixin org.objectweb.fractal.julia.control.content.UseSuperControllerMixin org.objectweb.fractal.julia.control.binding.ContentBindingMixin org.objectweb.fractal.julia.control.lifecycle.UseLifeCycleControllerMixin org.objectweb.fractal.julia.control.binding.LifeCycleBindingMixin org.objectweb.fractal.julia.control.content.UseContentControllerMixin org.objectweb.fractal.julia.control.binding.OptimizedCompositeBindingMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator ContentControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.UseComponentMixin org.objectweb.fractal.julia.control.content.BasicContentControllerMixin org.objectweb.fractal.julia.control.content.CheckContentMixin org.objectweb.fractal.julia.control.content.TypeContentMixin org.objectweb.fractal.julia.control.content.BindingContentMixin org.objectweb.fractal.julia.control.lifecycle.UseLifeCycleControllerMixin org.objectweb.fractal.julia.control.content.LifeCycleContentMixin org.objectweb.fractal.julia.control.content.SuperContentMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator SuperControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.control.content.BasicSuperControllerMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator CompositeLifeCycleControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.UseComponentMixin org.objectweb.fractal.julia.control.lifecycle.BasicLifeCycleCoordinatorMixin org.objectweb.fractal.julia.control.lifecycle.OptimizedLifeCycleControllerMixin org.objectweb.fractal.julia.control.lifecycle.TypeLifeCycleMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator NameControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.control.name.BasicNameControllerMixin)) () org.objectweb.fractal.julia.asm.MergeClassGenerator none) EMPTY)";
  }

  // Rethrows any throwable unchanged, bypassing checked-exception declarations.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The erased cast throws the original object with no check. T is inferred as RuntimeException
    // at the call site, so no throws clause is needed there.
    throw (T) thrown;
  }
}
