/*
 * Builds one component's membrane. On the first call that finds no cached types, create uses the
 * TypeFactory held in hints to build an external type (four control and four functional
 * interfaces) and an internal type (the four functional ones), then stores both in static fields.
 * Each create then adds four controllers and keeps or creates the content, a memory-probe Insert
 * when none was set. It then fills interfaces and internalInterfaces: control interfaces are
 * backed by controllers picked by index, the two server interfaces forward to the content, and the
 * two client interfaces start with no target. Any throwable leaves create unwrapped through
 * rethrow.
 */
package org.objectweb.fractal.julia.generated;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.type.ComponentType;
import org.objectweb.fractal.api.type.InterfaceType;
import org.objectweb.fractal.api.type.TypeFactory;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.loader.Generated;
import org.ow2.clif.probe.memory.Insert;

public class C8657e7ad_0 extends InitializationContext implements Generated {

    /**
     * Shared by all instances of this class and written only in the same block that sets
     * internalComponentType.
     */
    private static ComponentType componentType;
    /**
     * Serves as the "types built" flag. It is written after componentType, so a thread that reads
     * it non-null through this volatile field also sees componentType set.
     */
    private static volatile ComponentType internalComponentType;

    public C8657e7ad_0() {
    }

    /**
     * super.create runs before anything else here touches the inherited hints, controllers,
     * content or interface maps.
     */
    public void create() throws org.objectweb.fractal.api.factory.InstantiationException {
        try {
            super.create();

            if (internalComponentType == null) {
                // hints must hold a TypeFactory; any other object fails this cast, and the catch
                // below rethrows the ClassCastException as it is.
                TypeFactory factory = (TypeFactory) hints;
                // createFcItfType takes the name and signature, then the isClient, isOptional and
                // isCollection flags. So "Synchronizer" is an optional server interface, and the
                // last two entries are mandatory client interfaces.
                componentType = factory.createFcType(new InterfaceType[]{
                        factory.createFcItfType("component", "org.objectweb.fractal.api.Component", false, false, false),
                        factory.createFcItfType("binding-controller", "org.objectweb.fractal.api.control.BindingController", false, false, false),
                        factory.createFcItfType("super-controller", "org.objectweb.fractal.julia.control.content.SuperControllerNotifier", false, false, false),
                        factory.createFcItfType("name-controller", "org.objectweb.fractal.api.control.NameController", false, false, false),
                        factory.createFcItfType("Blade insert control", "org.ow2.clif.server.api.BladeControl", false, false, false),
                        factory.createFcItfType("Synchronizer", "org.ow2.clif.server.api.Synchronizer", false, true, false),
                        factory.createFcItfType("Data collector write", "org.ow2.clif.datacollector.api.DataCollectorWrite", true, false, false),
                        factory.createFcItfType("Blade insert response", "org.ow2.clif.server.api.BladeInsertResponse", true, false, false)
                        });
                // Only the functional interfaces appear here, with the client flag inverted:
                // external servers become internal clients and the reverse, while optionality
                // stays the same.
                internalComponentType = factory.createFcType(new InterfaceType[]{
                        factory.createFcItfType("Blade insert control", "org.ow2.clif.server.api.BladeControl", true, false, false),
                        factory.createFcItfType("Synchronizer", "org.ow2.clif.server.api.Synchronizer", true, true, false),
                        factory.createFcItfType("Data collector write", "org.ow2.clif.datacollector.api.DataCollectorWrite", false, false, false),
                        factory.createFcItfType("Blade insert response", "org.ow2.clif.server.api.BladeInsertResponse", false, false, false)
                        });
            }
            // The local copy shadows the field, so the lookups below read the external type; the
            // internal views read internalComponentType directly.
            this.type = componentType;
            ComponentType type = componentType;

            // Order is load-bearing: indices 0 to 3 are read back for component,
            // binding-controller, super-controller and name-controller, so reordering these adds
            // swaps the object behind each control interface.
            controllers.add(new C3d06d42e_0());
            controllers.add(new C3aa6a740_0());
            controllers.add(new Cda074c35_0());
            controllers.add(new C670a211_0());

            // A content object set before create is kept; only a null content gets a new Insert.
            if (content == null) {
                content = new Insert();
            }

            // The content object itself is also reachable from the interfaces map under the key
            // "/content".
            interfaces.put("/content", content);

            // The component interface is given this null owner; the object it becomes then owns
            // every later interface.
            Component owner = null;

            Object itfCtrl = controllers.get(0);
            C5929b02d_0 component;
            // The false argument marks an external interface; the internal views built below pass
            // true.
            interfaces.put("component", component = new C5929b02d_0(owner, "component", type.getFcInterfaceType("component"), false, itfCtrl));
            itfCtrl = controllers.get(1);
            interfaces.put("binding-controller", new Ce7005b70_0(component, "binding-controller", type.getFcInterfaceType("binding-controller"), false, itfCtrl));
            itfCtrl = controllers.get(2);
            interfaces.put("super-controller", new C7d0bf956_0(component, "super-controller", type.getFcInterfaceType("super-controller"), false, itfCtrl));
            itfCtrl = controllers.get(3);
            interfaces.put("name-controller", new C344042e0_0(component, "name-controller", type.getFcInterfaceType("name-controller"), false, itfCtrl));

            // The server interfaces forward to the content.
            Object itfImpl = content;
            // Each server interface gets two objects over the same content: an external one typed
            // from type and an internal one typed from internalComponentType.
            interfaces.put("Blade insert control", new C9c93c3e_0(component, "Blade insert control", type.getFcInterfaceType("Blade insert control"), false, itfImpl));
            internalInterfaces.put("Blade insert control", new C9c93c3e_0(component, "Blade insert control", internalComponentType.getFcInterfaceType("Blade insert control"), true, itfImpl));
            interfaces.put("Synchronizer", new C8ef75ab_0(component, "Synchronizer", type.getFcInterfaceType("Synchronizer"), false, itfImpl));
            internalInterfaces.put("Synchronizer", new C8ef75ab_0(component, "Synchronizer", internalComponentType.getFcInterfaceType("Synchronizer"), true, itfImpl));
            // The client interfaces get no target here; their targets are set by binding.
            itfImpl = null;
            interfaces.put("Data collector write", new C566e69d9_0(component, "Data collector write", type.getFcInterfaceType("Data collector write"), false, itfImpl));
            internalInterfaces.put("Data collector write", new C566e69d9_0(component, "Data collector write", internalComponentType.getFcInterfaceType("Data collector write"), true, itfImpl));
            interfaces.put("Blade insert response", new Cd082ec51_0(component, "Blade insert response", type.getFcInterfaceType("Blade insert response"), false, itfImpl));
            internalInterfaces.put("Blade insert response", new Cd082ec51_0(component, "Blade insert response", internalComponentType.getFcInterfaceType("Blade insert response"), true, itfImpl));
        } catch (Throwable undeclared) {
            // rethrow never returns. The throw keyword only tells the compiler that control ends
            // here, and the original throwable, checked or not, leaves create unwrapped.
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns a constant. It repeats the four functional interfaces with the same flags as create,
     * then the control interface names, the mixin list of each controller and the content class
     * Insert.
     */
    public String getFcGeneratorParameters() {
        return "(org.objectweb.fractal.julia.asm.ContextClassGenerator ((Blade insert control org.ow2.clif.server.api.BladeControl false false false) (Synchronizer org.ow2.clif.server.api.Synchronizer false true false) (Data collector write org.ow2.clif.datacollector.api.DataCollectorWrite true false false) (Blade insert response org.ow2.clif.server.api.BladeInsertResponse true false false)) ((org.objectweb.fractal.julia.asm.InterfaceClassGenerator org.objectweb.fractal.julia.BasicComponentInterface) ((component org.objectweb.fractal.api.Component) (binding-controller org.objectweb.fractal.api.control.BindingController) (super-controller org.objectweb.fractal.julia.control.content.SuperControllerNotifier) (name-controller org.objectweb.fractal.api.control.NameController)) ((org.objectweb.fractal.julia.asm.MixinClassGenerator ComponentImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.BasicComponentMixin org.objectweb.fractal.julia.TypeComponentMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator ContainerBindingControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.control.binding.ContainerBindingControllerMixin org.objectweb.fractal.julia.UseComponentMixin org.objectweb.fractal.julia.control.binding.InterceptorBindingMixin org.objectweb.fractal.julia.control.binding.CheckBindingMixin org.objectweb.fractal.julia.control.binding.TypeBindingMixin org.objectweb.fractal.julia.control.content.UseSuperControllerMixin org.objectweb.fractal.julia.control.binding.ContentBindingMixin org.objectweb.fractal.julia.control.lifecycle.UseLifeCycleControllerMixin org.objectweb.fractal.julia.control.binding.LifeCycleBindingMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator SuperControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.control.content.BasicSuperControllerMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator NameControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.control.name.BasicNameControllerMixin)) () org.objectweb.fractal.julia.asm.MergeClassGenerator none) org.ow2.clif.probe.memory.Insert)";
    }

    // Rethrows any throwable unchecked, so checked exceptions pass through undeclared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the cast is erased at run time,
        // so the throwable is thrown as it is, with no check against T.
        throw (T) thrown;
    }
}
