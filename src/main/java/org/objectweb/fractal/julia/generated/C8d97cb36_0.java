/*
 * Builds the membrane of a component whose content defaults to an org.ow2.clif.probe.cpu.Insert.
 * The first create that finds no cached types builds, via the TypeFactory in hints, an external
 * type with four control and four functional interfaces and an internal type with the functional
 * ones, client flags inverted. Each call then adds four controllers, keeps or creates the content,
 * and registers the interface objects. Control interfaces take controllers 0 to 3, the two server
 * interfaces forward to the content, and the two client interfaces start with no target.
 * Throwables leave create unwrapped through rethrow.
 */
package org.objectweb.fractal.julia.generated;

public class C8d97cb36_0 extends org.objectweb.fractal.julia.InitializationContext implements org.objectweb.fractal.julia.loader.Generated {

/**
 * Shared across instances; written only in the block guarded by the null check on
 * internalComponentType.
 */
private static org.objectweb.fractal.api.type.ComponentType componentType;
/**
 * Acts as the built flag and is written last, so a thread that reads it non-null through this
 * volatile field also sees componentType.
 */
private static volatile org.objectweb.fractal.api.type.ComponentType internalComponentType;

/**
 * The class declares no constructor, so only the implicit no-argument one exists.
 */
public void create() throws org.objectweb.fractal.api.factory.InstantiationException{
  try {
// Runs before the inherited hints, controllers, content and interface maps are used below.
super.create();
    if (internalComponentType == null) {
      // hints is cast to TypeFactory for every call; a non-factory fails on the first cast, and
      // the catch rethrows that exception unchanged. The flags are isClient, isOptional and
      // isCollection, so "Synchronizer" is an optional server interface.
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
      // Lists only the four functional interfaces, with the client flag inverted and the optional
      // flag kept.
      internalComponentType = ((org.objectweb.fractal.api.type.TypeFactory)hints).createFcType(
        new org.objectweb.fractal.api.type.InterfaceType[] {
          ((org.objectweb.fractal.api.type.TypeFactory)hints).createFcItfType("Blade insert control", "org.ow2.clif.server.api.BladeControl", true, false, false),
          ((org.objectweb.fractal.api.type.TypeFactory)hints).createFcItfType("Synchronizer", "org.ow2.clif.server.api.Synchronizer", true, true, false),
          ((org.objectweb.fractal.api.type.TypeFactory)hints).createFcItfType("Data collector write", "org.ow2.clif.datacollector.api.DataCollectorWrite", false, false, false),
          ((org.objectweb.fractal.api.type.TypeFactory)hints).createFcItfType("Blade insert response", "org.ow2.clif.server.api.BladeInsertResponse", false, false, false)
        });
    }
    // The local type keeps the external type for the getFcInterfaceType lookups below.
    type = componentType;
    org.objectweb.fractal.api.type.ComponentType type = componentType;

        // Index 0, read back as the impl of "component"; moving any add shifts the impl of later
        // interfaces.
        controllers.add(new C3d06d42e_0());

        controllers.add(new C3aa6a740_0());

        controllers.add(new Cda074c35_0());

        controllers.add(new C670a211_0());

    // A content set before create is kept; only null gets a new Insert.
    if (content == null) {
      content = new org.ow2.clif.probe.cpu.Insert();
    }
    // Makes the content object itself reachable under the key "/content".
    interfaces.put("/content", content);
    // The component interface receives this null owner; every interface created after it is owned
    // by i0.
    org.objectweb.fractal.api.Component owner = null;

// component
    java.lang.Object i0Impl = controllers.get(0);
    C5929b02d_0 i0;
    // i0 is kept as the owner argument for the seven interfaces created after it.
    interfaces.put("component", i0 = new C5929b02d_0(owner, "component", type.getFcInterfaceType("component"), false, i0Impl));

// binding-controller
    java.lang.Object i1Impl = controllers.get(1);
    // Indices 1 to 3 here must match the order of the controllers.add calls above.
    interfaces.put("binding-controller", new Ce7005b70_0(i0, "binding-controller", type.getFcInterfaceType("binding-controller"), false, i1Impl));

// super-controller
    java.lang.Object i2Impl = controllers.get(2);
    interfaces.put("super-controller", new C7d0bf956_0(i0, "super-controller", type.getFcInterfaceType("super-controller"), false, i2Impl));

// name-controller
    java.lang.Object i3Impl = controllers.get(3);
    interfaces.put("name-controller", new C344042e0_0(i0, "name-controller", type.getFcInterfaceType("name-controller"), false, i3Impl));

// Blade insert control
    java.lang.Object i4Impl = content;
    // Server interfaces take the content as their target, so calls on them reach the Insert
    // object.
    interfaces.put("Blade insert control", new C9c93c3e_0(i0, "Blade insert control", type.getFcInterfaceType("Blade insert control"), false, i4Impl));
    // Internal view, flagged true, built from internalComponentType rather than type.
    internalInterfaces.put("Blade insert control", new C9c93c3e_0(i0, "Blade insert control", internalComponentType.getFcInterfaceType("Blade insert control"), true, i4Impl));

// Synchronizer
    java.lang.Object i5Impl = content;
    // Like the control interfaces, "Synchronizer" gets an external object here and, unlike them,
    // an internal one on the next line, both over the same content.
    interfaces.put("Synchronizer", new C8ef75ab_0(i0, "Synchronizer", type.getFcInterfaceType("Synchronizer"), false, i5Impl));
    internalInterfaces.put("Synchronizer", new C8ef75ab_0(i0, "Synchronizer", internalComponentType.getFcInterfaceType("Synchronizer"), true, i5Impl));

// Data collector write
    java.lang.Object i6Impl = null;
    // Client interfaces start with a null target in both views; the same null goes to the external
    // and the internal object.
    interfaces.put("Data collector write", new C566e69d9_0(i0, "Data collector write", type.getFcInterfaceType("Data collector write"), false, i6Impl));
    internalInterfaces.put("Data collector write", new C566e69d9_0(i0, "Data collector write", internalComponentType.getFcInterfaceType("Data collector write"), true, i6Impl));

// Blade insert response
    java.lang.Object i7Impl = null;
    interfaces.put("Blade insert response", new Cd082ec51_0(i0, "Blade insert response", type.getFcInterfaceType("Blade insert response"), false, i7Impl));
    internalInterfaces.put("Blade insert response", new Cd082ec51_0(i0, "Blade insert response", internalComponentType.getFcInterfaceType("Blade insert response"), true, i7Impl));

  } catch (Throwable undeclared) {
    // The throwable leaves create unwrapped, checked or not; throw only marks the end of control
    // flow.
    throw rethrow(undeclared);
  }
}

/**
 * Constant string that repeats the four functional interfaces with the flags used in create. It
 * then names the control interfaces, each controller's mixins and the content class
 * org.ow2.clif.probe.cpu.Insert.
 */
public String getFcGeneratorParameters() {
return "(org.objectweb.fractal.julia.asm.ContextClassGenerator ((Blade insert control org.ow2.clif.server.api.BladeControl false false false) (Synchronizer org.ow2.clif.server.api.Synchronizer false true false) (Data collector write org.ow2.clif.datacollector.api.DataCollectorWrite true false false) (Blade insert response org.ow2.clif.server.api.BladeInsertResponse true false false)) ((org.objectweb.fractal.julia.asm.InterfaceClassGenerator org.objectweb.fractal.julia.BasicComponentInterface) ((component org.objectweb.fractal.api.Component) (binding-controller org.objectweb.fractal.api.control.BindingController) (super-controller org.objectweb.fractal.julia.control.content.SuperControllerNotifier) (name-controller org.objectweb.fractal.api.control.NameController)) ((org.objectweb.fractal.julia.asm.MixinClassGenerator ComponentImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.BasicComponentMixin org.objectweb.fractal.julia.TypeComponentMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator ContainerBindingControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.control.binding.ContainerBindingControllerMixin org.objectweb.fractal.julia.UseComponentMixin org.objectweb.fractal.julia.control.binding.InterceptorBindingMixin org.objectweb.fractal.julia.control.binding.CheckBindingMixin org.objectweb.fractal.julia.control.binding.TypeBindingMixin org.objectweb.fractal.julia.control.content.UseSuperControllerMixin org.objectweb.fractal.julia.control.binding.ContentBindingMixin org.objectweb.fractal.julia.control.lifecycle.UseLifeCycleControllerMixin org.objectweb.fractal.julia.control.binding.LifeCycleBindingMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator SuperControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.control.content.BasicSuperControllerMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator NameControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.control.name.BasicNameControllerMixin)) () org.objectweb.fractal.julia.asm.MergeClassGenerator none) org.ow2.clif.probe.cpu.Insert)";
}

// Rethrows any throwable without declaring it
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
  // The cast to T is erased at run time, so the original throwable is thrown without conversion.
  throw (T) thrown;
}
}
