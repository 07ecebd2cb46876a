/*
 * Builds one component whose content is a JConnectionMgr, wiring its controllers and interface
 * objects inside create(). The first call builds two static component types from the TypeFactory
 * held in hints, and every later instance shares them. The external type has five control
 * interfaces plus delegate-factory and factory. The internal type has only the two functional
 * interfaces, with client and server roles swapped. Each call then adds five controllers, supplies
 * content if none was given, and registers one interface object per name; the control interfaces
 * find their controllers by list index, so the add order and the get indices must stay in step.
 */
package org.objectweb.fractal.julia.generated;

import org.objectweb.fractal.api.type.ComponentType;
import org.objectweb.fractal.api.type.InterfaceType;
import org.objectweb.fractal.api.type.TypeFactory;
import org.objectweb.fractal.jonathan.JConnectionMgr;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.loader.Generated;

/**
 * Instances differ only in the content object and the per-instance controllers; the type objects
 * are class-wide.
 */
public class Cd7dd3ff1_0 extends InitializationContext
  implements
    Generated
{

  public void create() throws org.objectweb.fractal.api.factory.InstantiationException {
    try {
      super.create();

      // The test is on the volatile field, which is written after componentType. A thread that
      // sees it non-null therefore also sees componentType already set.
      if (internalComponentType == null) {
        // If hints is not a TypeFactory, the cast throws ClassCastException, which the catch below
        // rethrows unchanged.
        TypeFactory typeFactory = (TypeFactory) this.hints;
        // TypeFactory flags are (isClient, isOptional, isCollection). Only delegate-factory is
        // true in the first flag, so it is the one client interface. Every interface is mandatory
        // and single.
        componentType = typeFactory.createFcType(
          new InterfaceType[] {
            typeFactory.createFcItfType(
              "component",
              "org.objectweb.fractal.api.Component",
              false,
              false,
              false
            ),
            typeFactory.createFcItfType(
              "binding-controller",
              "org.objectweb.fractal.api.control.BindingController",
              false,
              false,
              false
            ),
            typeFactory.createFcItfType(
              "super-controller",
              "org.objectweb.fractal.julia.control.content.SuperControllerNotifier",
              false,
              false,
              false
            ),
            typeFactory.createFcItfType(
              "lifecycle-controller",
              "org.objectweb.fractal.julia.control.lifecycle.LifeCycleCoordinator",
              false,
              false,
              false
            ),
            typeFactory.createFcItfType(
              "name-controller",
              "org.objectweb.fractal.api.control.NameController",
              false,
              false,
              false
            ),
            typeFactory.createFcItfType(
              "delegate-factory",
              "org.objectweb.jonathan.apis.protocols.ip.TcpIpConnectionMgr",
              true,
              false,
              false
            ),
            typeFactory.createFcItfType(
              "factory",
              "org.objectweb.jonathan.apis.protocols.ip.TcpIpConnectionMgr",
              false,
              false,
              false
            )
          }
        );
        // This mirrors the two functional interfaces with the client flag flipped. For example,
        // factory is a server outside but a client inside, and delegate-factory is the reverse.
        internalComponentType = typeFactory.createFcType(
          new InterfaceType[] {
            typeFactory.createFcItfType(
              "delegate-factory",
              "org.objectweb.jonathan.apis.protocols.ip.TcpIpConnectionMgr",
              false,
              false,
              false
            ),
            typeFactory.createFcItfType(
              "factory",
              "org.objectweb.jonathan.apis.protocols.ip.TcpIpConnectionMgr",
              true,
              false,
              false
            )
          }
        );
      }
      // Every instance gets the same static type object, not a copy.
      this.type = componentType; 

      // The local shadows the static field for the rest of the method and holds the same value.
      ComponentType componentType = Cd7dd3ff1_0.componentType;
      // This order fixes indices 0 to 4 for the get calls below. Inserting a controller here would
      // shift every later index and hand an interface the wrong controller.
      this.controllers.add(new C3d06d42e_0());
      this.controllers.add(new C3aa6a740_0());
      this.controllers.add(new Cda074c35_0());
      this.controllers.add(new Ccac238dc_0());
      this.controllers.add(new C670a211_0());

      // A content object set before create() is kept. Only a missing one gets a fresh
      // JConnectionMgr.
      if (this.content == null) {
        this.content = new JConnectionMgr();
      }
      // The content is also registered under the "/content" key, next to the real interface names.
      this.interfaces.put("/content", this.content);

      // The component interface gets a null owner. Every other interface object is given
      // componentItf as its owner.
      C5929b02d_0 componentItf;
      this.interfaces.put(
        "component",
        componentItf = new C5929b02d_0(
          null,
          "component",
          componentType.getFcInterfaceType("component"),
          false,
          this.controllers.get(0)
        )
      );
      this.interfaces.put(
        "binding-controller",
        new Ce7005b70_0(
          componentItf,
          "binding-controller",
          componentType.getFcInterfaceType("binding-controller"),
          false,
          this.controllers.get(1)
        )
      );
      this.interfaces.put(
        "super-controller",
        new C7d0bf956_0(
          componentItf,
          "super-controller",
          componentType.getFcInterfaceType("super-controller"),
          false,
          this.controllers.get(2)
        )
      );
      this.interfaces.put(
        "lifecycle-controller",
        new C18c4c884_0(
          componentItf,
          "lifecycle-controller",
          componentType.getFcInterfaceType("lifecycle-controller"),
          false,
          this.controllers.get(3)
        )
      );
      this.interfaces.put(
        "name-controller",
        new C344042e0_0(
          componentItf,
          "name-controller",
          componentType.getFcInterfaceType("name-controller"),
          false,
          this.controllers.get(4)
        )
      );

      // delegate-factory is a client interface, so it starts with no implementation. The same null
      // is used for both its external and internal objects.
      Object delegateFactoryImpl = null;
      this.interfaces.put(
        "delegate-factory",
        new C2baa3127_0(
          componentItf,
          "delegate-factory",
          componentType.getFcInterfaceType("delegate-factory"),
          false,
          delegateFactoryImpl
        )
      );
      // The internal object is typed from the internal type and flagged true, so it carries the
      // swapped client role.
      this.internalInterfaces.put(
        "delegate-factory",
        new C2baa3127_0(
          componentItf,
          "delegate-factory",
          internalComponentType.getFcInterfaceType("delegate-factory"),
          true,
          delegateFactoryImpl
        )
      );
      // This object is built around the content and added after the five controllers, so it takes
      // index 5. Both factory interface objects share it, so calls through either reach the same
      // object.
      C60fb61a2_0 factoryImpl = new C60fb61a2_0(
        this.content
      );
      this.controllers.add(factoryImpl);
      this.interfaces.put(
        "factory",
        new C2baa3127_0(
          componentItf,
          "factory",
          componentType.getFcInterfaceType("factory"),
          false,
          factoryImpl
        )
      );
      this.internalInterfaces.put(
        "factory",
        new C2baa3127_0(
          componentItf,
          "factory",
          internalComponentType.getFcInterfaceType("factory"),
          true,
          factoryImpl
        )
      );
    } catch (Throwable undeclared) {
      // Any throwable, checked or not, leaves create() unchanged rather than wrapped in
      // InstantiationException.
      throw sneakyThrow(undeclared);
    }
  }

  private static ComponentType componentType;

  private static volatile ComponentType internalComponentType;

  /**
   * Returns the generator settings as an s-expression. They list the two functional interface
   * types, the five control interfaces with their mixin chains, the interceptor generator and the
   * content class. This matches what create() builds.
   */
  public String getFcGeneratorParameters() {
    return "(org.objectweb.fractal.julia.asm.ContextClassGenerator ((delegate-factory org.objectweb.jonathan.apis.protocols.ip.TcpIpConnectionMgr true false false) (factory org.objectweb.jonathan.apis.protocols.ip.TcpIpConnectionMgr false false false)) ((org.objectweb.fractal.julia.asm.InterfaceClassGenerator org.objectweb.fractal.julia.BasicComponentInterface) ((component org.objectweb.fractal.api.Component) (binding-controller org.objectweb.fractal.api.control.BindingController) (super-controller org.objectweb.fractal.julia.control.content.SuperControllerNotifier) (lifecycle-controller org.objectweb.fractal.julia.control.lifecycle.LifeCycleCoordinator) (name-controller org.objectweb.fractal.api.control.NameController)) ((org.objectweb.fractal.julia.asm.MixinClassGenerator ComponentImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.BasicComponentMixin org.objectweb.fractal.julia.TypeComponentMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator ContainerBindingControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.control.binding.ContainerBindingControllerMixin org.objectweb.fractal.julia.UseComponentMixin org.objectweb.fractal.julia.control.binding.InterceptorBindingMixin org.objectweb.fractal.julia.control.binding.CheckBindingMixin org.objectweb.fractal.julia.control.binding.TypeBindingMixin org.objectweb.fractal.julia.control.content.UseSuperControllerMixin org.objectweb.fractal.julia.control.binding.ContentBindingMixin org.objectweb.fractal.julia.control.lifecycle.UseLifeCycleControllerMixin org.objectweb.fractal.julia.control.binding.LifeCycleBindingMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator SuperControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.control.content.BasicSuperControllerMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator LifeCycleControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.UseComponentMixin org.objectweb.fractal.julia.control.lifecycle.BasicLifeCycleCoordinatorMixin org.objectweb.fractal.julia.control.lifecycle.BasicLifeCycleControllerMixin org.objectweb.fractal.julia.control.lifecycle.TypeLifeCycleMixin org.objectweb.fractal.julia.control.lifecycle.ContainerLifeCycleMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator NameControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.control.name.BasicNameControllerMixin)) ((org.objectweb.fractal.julia.asm.InterceptorClassGenerator org.objectweb.fractal.julia.asm.LifeCycleCodeGenerator)) org.objectweb.fractal.julia.asm.MergeClassGenerator none) org.objectweb.fractal.jonathan.JConnectionMgr)";
  }

  // Rethrows checked exceptions (e.g. NoSuchInterfaceException) that create() does not declare.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is inferred at the call site as an unchecked type and the cast is erased, so the checked
    // throwable leaves without being declared. The method never returns normally.
    throw (T) thrown;
  }

}
