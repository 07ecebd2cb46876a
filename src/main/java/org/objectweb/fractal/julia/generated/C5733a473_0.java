/*
 * Prepares the initialization context for a Julia component whose content is a ClifServerImpl
 * exposing one functional server interface, "Clif server control". create() first lets
 * InitializationContext set up its state, then builds the component types once per class and
 * installs four controller objects. It then creates the content unless one was supplied, and fills
 * the interfaces and internalInterfaces maps. Each control interface object is bound to the
 * controller at a fixed list position, and every interface object after the first takes the
 * component interface object as owner, so the order of steps in create() matters.
 */
package org.objectweb.fractal.julia.generated;

import org.objectweb.fractal.api.type.ComponentType;
import org.objectweb.fractal.api.type.InterfaceType;
import org.objectweb.fractal.api.type.TypeFactory;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.loader.Generated;
import org.ow2.clif.server.lib.ClifServerImpl;

public class C5733a473_0 extends InitializationContext
  implements
    Generated
{

  public void create() throws org.objectweb.fractal.api.factory.InstantiationException {
    try {
      super.create();

      // The types are built only while internalComponentType is null. Because that field is
      // volatile and written after componentType, a thread that reads it non-null also sees
      // componentType assigned. Two threads entering together may both build the types, and the
      // later writes replace the earlier ones.
      if (internalComponentType == null) {
        // hints must hold the TypeFactory; any other object makes this cast throw
        // ClassCastException, which the catch below rethrows unchanged.
        TypeFactory typeFactory = (TypeFactory) this.hints;
        // External type: in Fractal's createFcItfType(name, signature, isClient, isOptional,
        // isCollection), each of the five entries is a mandatory, single server interface.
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
              "name-controller",
              "org.objectweb.fractal.api.control.NameController",
              false,
              false,
              false
            ),
            typeFactory.createFcItfType(
              "Clif server control",
              "org.ow2.clif.server.api.ClifServerControl",
              false,
              false,
              false
            )
          }
        );
        // Internal type holds the same functional interface with isClient true, the complement
        // seen from inside the component.
        internalComponentType = typeFactory.createFcType(
          new InterfaceType[] {
            typeFactory.createFcItfType(
              "Clif server control",
              "org.ow2.clif.server.api.ClifServerControl",
              true,
              false,
              false
            )
          }
        );
      }
      this.type = componentType; 

      // This local shadows the static field, so every lookup below goes through the type just
      // assigned to this.type.
      ComponentType componentType = C5733a473_0.componentType;
      // List positions matter: index 0 backs component, 1 binding-controller, 2 super-controller
      // and 3 name-controller when the interface objects are made below; reordering these adds
      // would bind interfaces to the wrong controllers.
      this.controllers.add(new C3d06d42e_0());
      this.controllers.add(new C3aa6a740_0());
      this.controllers.add(new Cda074c35_0());
      this.controllers.add(new C670a211_0());

      // A content object already present is kept; only a null content gets a new ClifServerImpl.
      if (this.content == null) {
        this.content = new ClifServerImpl();
      }
      // The content is also stored under the key "/content", next to the named interfaces.
      this.interfaces.put("/content", this.content);

      C5929b02d_0 componentItf;
      // Made first with a null owner; the reference is kept in componentItf because each later
      // interface object takes it as owner.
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
        "name-controller",
        new C344042e0_0(
          componentItf,
          "name-controller",
          componentType.getFcInterfaceType("name-controller"),
          false,
          this.controllers.get(3)
        )
      );

      // The external and internal Clif server control objects are two distinct instances, both
      // targeting the content directly. They differ in isInternal and in the type taken from
      // componentType or internalComponentType.
      this.interfaces.put(
        "Clif server control",
        new Ce5dc613_0(
          componentItf,
          "Clif server control",
          componentType.getFcInterfaceType("Clif server control"),
          false,
          this.content
        )
      );
      this.internalInterfaces.put(
        "Clif server control",
        new Ce5dc613_0(
          componentItf,
          "Clif server control",
          internalComponentType.getFcInterfaceType("Clif server control"),
          true,
          this.content
        )
      );
    } catch (Throwable undeclared) {
      // Any failure, including checked exceptions and errors, leaves create() as the original
      // throwable, not wrapped.
      throw sneakyThrow(undeclared);
    }
  }

  private static ComponentType componentType;

  private static volatile ComponentType internalComponentType;

  public String getFcGeneratorParameters() {
    return "(org.objectweb.fractal.julia.asm.ContextClassGenerator ((Clif server control org.ow2.clif.server.api.ClifServerControl false false false)) ((org.objectweb.fractal.julia.asm.InterfaceClassGenerator org.objectweb.fractal.julia.BasicComponentInterface) ((component org.objectweb.fractal.api.Component) (binding-controller org.objectweb.fractal.api.control.BindingController) (super-controller org.objectweb.fractal.julia.control.content.SuperControllerNotifier) (name-controller org.objectweb.fractal.api.control.NameController)) ((org.objectweb.fractal.julia.asm.MixinClassGenerator ComponentImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.BasicComponentMixin org.objectweb.fractal.julia.TypeComponentMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator ContainerBindingControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.control.binding.ContainerBindingControllerMixin org.objectweb.fractal.julia.UseComponentMixin org.objectweb.fractal.julia.control.binding.InterceptorBindingMixin org.objectweb.fractal.julia.control.binding.CheckBindingMixin org.objectweb.fractal.julia.control.binding.TypeBindingMixin org.objectweb.fractal.julia.control.content.UseSuperControllerMixin org.objectweb.fractal.julia.control.binding.ContentBindingMixin org.objectweb.fractal.julia.control.lifecycle.UseLifeCycleControllerMixin org.objectweb.fractal.julia.control.binding.LifeCycleBindingMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator SuperControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.control.content.BasicSuperControllerMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator NameControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.control.name.BasicNameControllerMixin)) () org.objectweb.fractal.julia.asm.MergeClassGenerator none) org.ow2.clif.server.lib.ClifServerImpl)";
  }

  // Rethrows checked exceptions (e.g. NoSuchInterfaceException) that create() does not declare.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is erased, so the cast performs no check and the original throwable is thrown. The
    // RuntimeException return type only lets callers write throw sneakyThrow(...), and the method
    // never returns.
    throw (T) thrown;
  }

}
