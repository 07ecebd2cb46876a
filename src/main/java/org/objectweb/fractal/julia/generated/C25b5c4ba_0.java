/*
 * Sets up one component instance whose content is a SupervisorImpl, unless content was supplied
 * beforehand. create builds the external and internal component types once per class and adds four
 * controllers. It then registers the component interface and three controller interfaces, two
 * server interfaces backed by the content, and three client interfaces with no implementation, two
 * of them collections. Each functional interface gets an external object in interfaces and an
 * internal one in internalInterfaces. getFcGeneratorParameters returns a constant listing the same
 * interfaces, mixins and content class.
 */
package org.objectweb.fractal.julia.generated;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.type.ComponentType;
import org.objectweb.fractal.api.type.InterfaceType;
import org.objectweb.fractal.api.type.TypeFactory;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.loader.Generated;
import org.ow2.clif.supervisor.lib.SupervisorImpl;

public class C25b5c4ba_0 extends InitializationContext implements Generated {

    /**
     * External type shared by all instances, set just before internalComponentType.
     */
    private static ComponentType componentType;
    /**
     * Volatile guard for the one-time type build; it is assigned after componentType, so a thread
     * reading it non-null also sees componentType.
     */
    private static volatile ComponentType internalComponentType;

    /**
     * Does nothing; all setup happens in create.
     */
    public C25b5c4ba_0() {
    }

    public void create() throws org.objectweb.fractal.api.factory.InstantiationException {
        try {
            // Must run before the code below reads hints, content and the three collections.
            super.create();

            if (internalComponentType == null) {
                // hints must be a TypeFactory, or this cast throws ClassCastException, which
                // leaves create unchanged.
                TypeFactory factory = (TypeFactory) hints;
                // Flags after the signature are client, optional and collection. Test control and
                // Supervisor information are servers, and Storage administration is a single
                // client. Data collector administration and Blade control are client collections
                // (true false true).
                componentType = factory.createFcType(new InterfaceType[]{
                        factory.createFcItfType("component", "org.objectweb.fractal.api.Component", false, false, false),
                        factory.createFcItfType("binding-controller", "org.objectweb.fractal.api.control.BindingController", false, false, false),
                        factory.createFcItfType("super-controller", "org.objectweb.fractal.julia.control.content.SuperControllerNotifier", false, false, false),
                        factory.createFcItfType("name-controller", "org.objectweb.fractal.api.control.NameController", false, false, false),
                        factory.createFcItfType("Test control", "org.ow2.clif.supervisor.api.TestControl", false, false, false),
                        factory.createFcItfType("Supervisor information", "org.ow2.clif.supervisor.api.SupervisorInfo", false, false, false),
                        factory.createFcItfType("Data collector administration", "org.ow2.clif.datacollector.api.DataCollectorAdmin", true, false, true),
                        factory.createFcItfType("Blade control", "org.ow2.clif.server.api.BladeControl", true, false, true),
                        factory.createFcItfType("Storage administration", "org.ow2.clif.storage.api.StorageAdmin", true, false, false)
                        });
                // Client flags are inverted for the internal view and collection flags kept: Data
                // collector administration goes from true false true to false false true.
                internalComponentType = factory.createFcType(new InterfaceType[]{
                        factory.createFcItfType("Test control", "org.ow2.clif.supervisor.api.TestControl", true, false, false),
                        factory.createFcItfType("Supervisor information", "org.ow2.clif.supervisor.api.SupervisorInfo", true, false, false),
                        factory.createFcItfType("Data collector administration", "org.ow2.clif.datacollector.api.DataCollectorAdmin", false, false, true),
                        factory.createFcItfType("Blade control", "org.ow2.clif.server.api.BladeControl", false, false, true),
                        factory.createFcItfType("Storage administration", "org.ow2.clif.storage.api.StorageAdmin", false, false, false)
                        });
            }
            this.type = componentType;
            ComponentType type = componentType;

            // Positions 0 to 3 are read back by the get calls below, so the add order and the get
            // indices must change together.
            controllers.add(new C3d06d42e_0());
            controllers.add(new C3aa6a740_0());
            controllers.add(new Cda074c35_0());
            controllers.add(new C670a211_0());

            if (content == null) {
                // Used only when no content was set before create.
                content = new SupervisorImpl();
            }

            interfaces.put("/content", content);

            // Null owner for the component interface; the others are owned by that component
            // interface.
            Component owner = null;

            // One variable reused for each controller in turn; each interface object keeps the
            // value it was given at construction.
            Object itfCtrl = controllers.get(0);
            C5929b02d_0 component;
            interfaces.put("component", component = new C5929b02d_0(owner, "component", type.getFcInterfaceType("component"), false, itfCtrl));
            itfCtrl = controllers.get(1);
            interfaces.put("binding-controller", new Ce7005b70_0(component, "binding-controller", type.getFcInterfaceType("binding-controller"), false, itfCtrl));
            itfCtrl = controllers.get(2);
            interfaces.put("super-controller", new C7d0bf956_0(component, "super-controller", type.getFcInterfaceType("super-controller"), false, itfCtrl));
            itfCtrl = controllers.get(3);
            interfaces.put("name-controller", new C344042e0_0(component, "name-controller", type.getFcInterfaceType("name-controller"), false, itfCtrl));

            // Server interfaces are given the content object itself as implementation, shared by
            // the external and internal copies.
            Object itfImpl = content;
            interfaces.put("Test control", new C8452962f_0(component, "Test control", type.getFcInterfaceType("Test control"), false, itfImpl));
            internalInterfaces.put("Test control", new C8452962f_0(component, "Test control", internalComponentType.getFcInterfaceType("Test control"), true, itfImpl));
            itfImpl = content;
            interfaces.put("Supervisor information", new Ccd6a580a_0(component, "Supervisor information", type.getFcInterfaceType("Supervisor information"), false, itfImpl));
            internalInterfaces.put("Supervisor information", new Ccd6a580a_0(component, "Supervisor information", internalComponentType.getFcInterfaceType("Supervisor information"), true, itfImpl));
            // From here on itfImpl stays null, so all three client interfaces start with no
            // implementation.
            itfImpl = null;
            // Collection interfaces are stored under a /collection/ prefix, while the interface
            // object is still named without it. Storage administration, a single interface, keeps
            // its plain key.
            interfaces.put("/collection/Data collector administration", new C9f9b8a49_0(component, "Data collector administration", type.getFcInterfaceType("Data collector administration"), false, itfImpl));
            internalInterfaces.put("/collection/Data collector administration", new C9f9b8a49_0(component, "Data collector administration", internalComponentType.getFcInterfaceType("Data collector administration"), true, itfImpl));
            interfaces.put("/collection/Blade control", new C9c93c3e_0(component, "Blade control", type.getFcInterfaceType("Blade control"), false, itfImpl));
            internalInterfaces.put("/collection/Blade control", new C9c93c3e_0(component, "Blade control", internalComponentType.getFcInterfaceType("Blade control"), true, itfImpl));
            interfaces.put("Storage administration", new C5a1a22b9_0(component, "Storage administration", type.getFcInterfaceType("Storage administration"), false, itfImpl));
            internalInterfaces.put("Storage administration", new C5a1a22b9_0(component, "Storage administration", internalComponentType.getFcInterfaceType("Storage administration"), true, itfImpl));
        } catch (Throwable undeclared) {
            // Any throwable leaves create unwrapped, checked ones included.
            throw rethrow(undeclared);
        }
    }

    /**
     * Constant whose context list repeats the flags of the external type, for example Blade
     * control true false true.
     */
    public String getFcGeneratorParameters() {
        return "(org.objectweb.fractal.julia.asm.ContextClassGenerator ((Test control org.ow2.clif.supervisor.api.TestControl false false false) (Supervisor information org.ow2.clif.supervisor.api.SupervisorInfo false false false) (Data collector administration org.ow2.clif.datacollector.api.DataCollectorAdmin true false true) (Blade control org.ow2.clif.server.api.BladeControl true false true) (Storage administration org.ow2.clif.storage.api.StorageAdmin true false false)) ((org.objectweb.fractal.julia.asm.InterfaceClassGenerator org.objectweb.fractal.julia.BasicComponentInterface) ((component org.objectweb.fractal.api.Component) (binding-controller org.objectweb.fractal.api.control.BindingController) (super-controller org.objectweb.fractal.julia.control.content.SuperControllerNotifier) (name-controller org.objectweb.fractal.api.control.NameController)) ((org.objectweb.fractal.julia.asm.MixinClassGenerator ComponentImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.BasicComponentMixin org.objectweb.fractal.julia.TypeComponentMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator ContainerBindingControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.control.binding.ContainerBindingControllerMixin org.objectweb.fractal.julia.UseComponentMixin org.objectweb.fractal.julia.control.binding.InterceptorBindingMixin org.objectweb.fractal.julia.control.binding.CheckBindingMixin org.objectweb.fractal.julia.control.binding.TypeBindingMixin org.objectweb.fractal.julia.control.content.UseSuperControllerMixin org.objectweb.fractal.julia.control.binding.ContentBindingMixin org.objectweb.fractal.julia.control.lifecycle.UseLifeCycleControllerMixin org.objectweb.fractal.julia.control.binding.LifeCycleBindingMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator SuperControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.control.content.BasicSuperControllerMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator NameControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.control.name.BasicNameControllerMixin)) () org.objectweb.fractal.julia.asm.MergeClassGenerator none) org.ow2.clif.supervisor.lib.SupervisorImpl)";
    }

    // Rethrows any throwable unchecked, so checked exceptions pass through undeclared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast throws the original throwable unchanged; the method never returns
        // normally.
        throw (T) thrown;
    }
}
