/*
 * Builds one component whose content is an Insert object. create() runs the inherited setup and
 * builds the external and internal component types on the first call, reusing them afterwards. It
 * then fills the controller list and registers one interface object per type entry: four
 * controller interfaces wrap the controllers at positions 0 to 3, two server interfaces wrap the
 * content, and two client interfaces start with no target. The "component" interface is built
 * first because every later interface takes it as owner.
 */
package org.objectweb.fractal.julia.generated;

public class C93354530_0 extends org.objectweb.fractal.julia.InitializationContext implements org.objectweb.fractal.julia.loader.Generated {

/**
 * External type, shared by every instance; it is written in the same block as
 * internalComponentType and before it.
 */
private static org.objectweb.fractal.api.type.ComponentType componentType;
/**
 * Assigned last in the type-building block, so create() tests it: once it is non-null,
 * componentType is already set and neither type is rebuilt.
 */
private static volatile org.objectweb.fractal.api.type.ComponentType internalComponentType;

public void create() throws org.objectweb.fractal.api.factory.InstantiationException{
  try {
super.create();
    if (internalComponentType == null) {
      // createFcItfType takes name, signature, client, optional and collection. For example,
      // "Synchronizer" is a server interface that may stay unbound, while the last two entries are
      // client interfaces.
      componentType = ((org.objectweb.fractal.api.type.TypeFactory)hints).createFcType(
        new org.objectweb.fractal.api.type.InterfaceType[] {
          ((org.objectweb.fractal.api.type.TypeFactory)hints).createFcItfType("component", "org.objectweb.fractal.api.Component", false, false, false),
          ((org.objectweb.fractal.api.type.TypeFactory)hints).createFcItfType("binding-controller", "org.objectweb.fractal.api.control.BindingController", false, false, false),
          ((org.objectweb.fractal.api.type.TypeFactory)hints).createFcItfType("super-controller", "org.objectweb.fractal.julia.control.content.SuperControllerNotifier", false, false, false),
          ((org.objectweb.fractal.api.type.TypeFactory)hints).createFcItfType("name-controller", "org.objectweb.fractal.api.control.NameController", false, false, false),
          ((org.objectweb.fractal.api.type.TypeFactory)hints).createFcItfType("Blade insert control", "org.ow2.clif.server.api.BladeControl", false, false, false),
          ((org.objectweb.fractal.api.type.TypeFactory)hints).createFcItfType("Synchronizer", "org.ow2.clif.server.api.Synchronizer", false, true, false),
          ((org.objectweb.fractal.api.type.TypeFactory)hints).createFcItfType("Data collector write", "org.ow2.clif.datacollector.api.DataCollectorWrite", true, false, false),
          ((org.objectweb.fractal.api.type.TypeFactory)hints).createFcItfType("Blade insert response", "org.ow2.clif.server.api.BladeInsertResponse", true, false, false)
        });
      // The internal view keeps only the four functional interfaces with the client flag inverted,
      // so the two server interfaces appear as client interfaces inside and the other two as
      // server interfaces; Synchronizer stays optional.
      internalComponentType = ((org.objectweb.fractal.api.type.TypeFactory)hints).createFcType(
        new org.objectweb.fractal.api.type.InterfaceType[] {
          ((org.objectweb.fractal.api.type.TypeFactory)hints).createFcItfType("Blade insert control", "org.ow2.clif.server.api.BladeControl", true, false, false),
          ((org.objectweb.fractal.api.type.TypeFactory)hints).createFcItfType("Synchronizer", "org.ow2.clif.server.api.Synchronizer", true, true, false),
          ((org.objectweb.fractal.api.type.TypeFactory)hints).createFcItfType("Data collector write", "org.ow2.clif.datacollector.api.DataCollectorWrite", false, false, false),
          ((org.objectweb.fractal.api.type.TypeFactory)hints).createFcItfType("Blade insert response", "org.ow2.clif.server.api.BladeInsertResponse", false, false, false)
        });
    }
    type = componentType;
    // The inherited field gets the external type, and this local of the same name shadows it for
    // the lookups below.
    org.objectweb.fractal.api.type.ComponentType type = componentType;

        // The get calls below fetch by position, so positions 0 to 3 match these adds only in this
        // order and only if the list is empty here; reordering an add changes which controller
        // each interface wraps.
        controllers.add(new C3d06d42e_0());

        controllers.add(new C3aa6a740_0());

        controllers.add(new Cda074c35_0());

        controllers.add(new C670a211_0());

    // A content object set before create() is kept; a new Insert is made only when none is set.
    if (content == null) {
      content = new org.ow2.clif.probe.network.Insert();
    }
    interfaces.put("/content", content);
    org.objectweb.fractal.api.Component owner = null;

// component
    java.lang.Object i0Impl = controllers.get(0);
    // Only the component interface gets a null owner; it is then the owner of every interface
    // built after it, so it must be created first.
    C5929b02d_0 i0;
    interfaces.put("component", i0 = new C5929b02d_0(owner, "component", type.getFcInterfaceType("component"), false, i0Impl));

// binding-controller
    java.lang.Object i1Impl = controllers.get(1);
    interfaces.put("binding-controller", new Ce7005b70_0(i0, "binding-controller", type.getFcInterfaceType("binding-controller"), false, i1Impl));

// super-controller
    java.lang.Object i2Impl = controllers.get(2);
    interfaces.put("super-controller", new C7d0bf956_0(i0, "super-controller", type.getFcInterfaceType("super-controller"), false, i2Impl));

// name-controller
    java.lang.Object i3Impl = controllers.get(3);
    interfaces.put("name-controller", new C344042e0_0(i0, "name-controller", type.getFcInterfaceType("name-controller"), false, i3Impl));

// Blade insert control
    java.lang.Object i4Impl = content;
    interfaces.put("Blade insert control", new C9c93c3e_0(i0, "Blade insert control", type.getFcInterfaceType("Blade insert control"), false, i4Impl));
    // Each server interface gets two objects over the same content: the external one from the
    // external type with the internal flag false, and this one from internalComponentType with the
    // flag true.
    internalInterfaces.put("Blade insert control", new C9c93c3e_0(i0, "Blade insert control", internalComponentType.getFcInterfaceType("Blade insert control"), true, i4Impl));

// Synchronizer
    java.lang.Object i5Impl = content;
    // Same content as Blade insert control, so one Insert instance serves both server interfaces.
    interfaces.put("Synchronizer", new C8ef75ab_0(i0, "Synchronizer", type.getFcInterfaceType("Synchronizer"), false, i5Impl));
    internalInterfaces.put("Synchronizer", new C8ef75ab_0(i0, "Synchronizer", internalComponentType.getFcInterfaceType("Synchronizer"), true, i5Impl));

// Data collector write
    java.lang.Object i6Impl = null;
    interfaces.put("Data collector write", new C566e69d9_0(i0, "Data collector write", type.getFcInterfaceType("Data collector write"), false, i6Impl));
    internalInterfaces.put("Data collector write", new C566e69d9_0(i0, "Data collector write", internalComponentType.getFcInterfaceType("Data collector write"), true, i6Impl));

// Blade insert response
    java.lang.Object i7Impl = null;
    interfaces.put("Blade insert response", new Cd082ec51_0(i0, "Blade insert response", type.getFcInterfaceType("Blade insert response"), false, i7Impl));
    internalInterfaces.put("Blade insert response", new Cd082ec51_0(i0, "Blade insert response", internalComponentType.getFcInterfaceType("Blade insert response"), true, i7Impl));

  } catch (Throwable undeclared) {
    // Any throwable from the block, checked or not, leaves create() unchanged and unwrapped, so an
    // InstantiationException from super.create() reaches the caller as itself.
    throw rethrow(undeclared);
  }
}

/**
 * The fixed descriptor lists the four functional interfaces with the same flags as the external
 * type, then the controller generators, and ends with the content class that create()
 * instantiates.
 */
public String getFcGeneratorParameters() {
return "(org.objectweb.fractal.julia.asm.ContextClassGenerator ((Blade insert control org.ow2.clif.server.api.BladeControl false false false) (Synchronizer org.ow2.clif.server.api.Synchronizer false true false) (Data collector write org.ow2.clif.datacollector.api.DataCollectorWrite true false false) (Blade insert response org.ow2.clif.server.api.BladeInsertResponse true false false)) ((org.objectweb.fractal.julia.asm.InterfaceClassGenerator org.objectweb.fractal.julia.BasicComponentInterface) ((component org.objectweb.fractal.api.Component) (binding-controller org.objectweb.fractal.api.control.BindingController) (super-controller org.objectweb.fractal.julia.control.content.SuperControllerNotifier) (name-controller org.objectweb.fractal.api.control.NameController)) ((org.objectweb.fractal.julia.asm.MixinClassGenerator ComponentImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.BasicComponentMixin org.objectweb.fractal.julia.TypeComponentMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator ContainerBindingControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.control.binding.ContainerBindingControllerMixin org.objectweb.fractal.julia.UseComponentMixin org.objectweb.fractal.julia.control.binding.InterceptorBindingMixin org.objectweb.fractal.julia.control.binding.CheckBindingMixin org.objectweb.fractal.julia.control.binding.TypeBindingMixin org.objectweb.fractal.julia.control.content.UseSuperControllerMixin org.objectweb.fractal.julia.control.binding.ContentBindingMixin org.objectweb.fractal.julia.control.lifecycle.UseLifeCycleControllerMixin org.objectweb.fractal.julia.control.binding.LifeCycleBindingMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator SuperControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.control.content.BasicSuperControllerMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator NameControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.control.name.BasicNameControllerMixin)) () org.objectweb.fractal.julia.asm.MergeClassGenerator none) org.ow2.clif.probe.network.Insert)";
}

// Rethrows any throwable without declaring it
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
  // The cast targets an erased type parameter, so nothing is checked at runtime and the original
  // throwable is thrown as is; the RuntimeException return type only lets callers write throw
  // rethrow(...).
  throw (T) thrown;
}
}
