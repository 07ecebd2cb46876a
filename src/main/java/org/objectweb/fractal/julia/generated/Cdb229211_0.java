/*
 * Builds the Fractal component that hosts an org.ow2.clif.probe.disk.Insert. create() first runs
 * the inherited set-up, then builds the external and internal component types once and caches them
 * in static fields. It fills controllers with four controller objects and registers one interface
 * object per name in interfaces, plus a matching object in internalInterfaces for each of the four
 * business interfaces. The controller interfaces pick their target from controllers by position,
 * so the add order and the get indices must stay in step. getFcGeneratorParameters() returns a
 * text description of the same interfaces, controller mixins and content class.
 */
package org.objectweb.fractal.julia.generated;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.type.ComponentType;
import org.objectweb.fractal.api.type.InterfaceType;
import org.objectweb.fractal.api.type.TypeFactory;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.loader.Generated;
import org.ow2.clif.probe.disk.Insert;

/**
 * Generated initialization context for a component
 * whose content is an Insert.
 */
public class
Cdb229211_0 extends
    InitializationContext implements
    Generated
{

    /**
     * Type seen from inside the component; create() tests it for null to decide whether both
     * cached types still need building, and since it is volatile and written after componentType,
     * a thread that reads it non-null also sees componentType.
     */
    private static volatile ComponentType internalComponentType = null;

    /**
     * External type shared by every instance; create() sets it just before internalComponentType.
     */
    private static ComponentType componentType = null;

    public void
    create()
        throws
            org.objectweb.fractal.api.factory.InstantiationException
    {
      try {
        // Calls the inherited create() before this method uses the inherited hints, controllers,
        // interfaces, internalInterfaces and content.
        super.create();

        if (internalComponentType == null) {
            // The arguments of createFcItfType are name, signature, client, optional and
            // collection. The four controller interfaces and the two business servers are server
            // interfaces, Synchronizer is also optional, and Data collector write and Blade insert
            // response are client interfaces.
            InterfaceType[] itfs = new InterfaceType[] {
                ((TypeFactory)hints).createFcItfType("component", "org.objectweb.fractal.api.Component", false, false, false),
                ((TypeFactory)hints).createFcItfType("binding-controller", "org.objectweb.fractal.api.control.BindingController", false, false, false),
                ((TypeFactory)hints).createFcItfType("super-controller", "org.objectweb.fractal.julia.control.content.SuperControllerNotifier", false, false, false),
                ((TypeFactory)hints).createFcItfType("name-controller", "org.objectweb.fractal.api.control.NameController", false, false, false),
                ((TypeFactory)hints).createFcItfType("Blade insert control", "org.ow2.clif.server.api.BladeControl", false, false, false),
                ((TypeFactory)hints).createFcItfType("Synchronizer", "org.ow2.clif.server.api.Synchronizer", false, true, false),
                ((TypeFactory)hints).createFcItfType("Data collector write", "org.ow2.clif.datacollector.api.DataCollectorWrite", true, false, false),
                ((TypeFactory)hints).createFcItfType("Blade insert response", "org.ow2.clif.server.api.BladeInsertResponse", true, false, false)
            };
            componentType = ((TypeFactory)hints).createFcType(itfs);
            // The internal type holds only the four business interfaces, each with its client flag
            // flipped: for example, Blade insert control is a client inside (true) and a server
            // outside (false). The optional flag of Synchronizer stays the same.
            InterfaceType[] internalItfs = new InterfaceType[] {
                ((TypeFactory)hints).createFcItfType("Blade insert control", "org.ow2.clif.server.api.BladeControl", true, false, false),
                ((TypeFactory)hints).createFcItfType("Synchronizer", "org.ow2.clif.server.api.Synchronizer", true, true, false),
                ((TypeFactory)hints).createFcItfType("Data collector write", "org.ow2.clif.datacollector.api.DataCollectorWrite", false, false, false),
                ((TypeFactory)hints).createFcItfType("Blade insert response", "org.ow2.clif.server.api.BladeInsertResponse", false, false, false)
            };
            internalComponentType = ((TypeFactory)hints).createFcType(internalItfs);

        }
        // Every instance gets the same cached type object as its type.
        this.type = componentType;

        // This local shadows the static field of the same name, so the lookups below read the type
        // cached above.
        ComponentType componentType = this.componentType;

        // Positions 0 to 3 in controllers are read back below by get(0) to get(3); adding,
        // removing or reordering a controller here shifts those indices.
        controllers.add(new C3d06d42e_0()); // component
        controllers.add(new C3aa6a740_0()); // binding-controller
        controllers.add(new Cda074c35_0()); // super-controller
        controllers.add(new C670a211_0()); // name-controller

// content
        if (content == null) {
            // A content object set before this call is kept; a new Insert is created only when
            // none was set.
            content = new Insert();
        }
        // Registers the content object itself under the name /content, next to the interface
        // objects.
        interfaces.put("/content", content);
        // The component interface is built with a null owner, and every later interface object
        // gets that component interface as its owner instead.
        Component component = null;
        Object componentController = controllers.get(0);
        C5929b02d_0 componentInterface;
        interfaces.put("component", componentInterface = new C5929b02d_0(component, "component", componentType.getFcInterfaceType("component"), false, componentController));
        Object bindingController = controllers.get(1);
        interfaces.put("binding-controller", new Ce7005b70_0(componentInterface, "binding-controller", componentType.getFcInterfaceType("binding-controller"), false, bindingController));
        Object superController = controllers.get(2);
        interfaces.put("super-controller", new C7d0bf956_0(componentInterface, "super-controller", componentType.getFcInterfaceType("super-controller"), false, superController));
        Object nameController = controllers.get(3);
        interfaces.put("name-controller", new C344042e0_0(componentInterface, "name-controller", componentType.getFcInterfaceType("name-controller"), false, nameController));
        Object content = this.content;
        // Both server business interfaces, Blade insert control and Synchronizer, target the
        // content object. Each gets one external object (fourth argument false) and one internal
        // object (true), built from the matching external or internal interface type.
        interfaces.put("Blade insert control", new C9c93c3e_0(componentInterface, "Blade insert control", componentType.getFcInterfaceType("Blade insert control"), false, content));
        internalInterfaces.put("Blade insert control", new C9c93c3e_0(componentInterface, "Blade insert control", internalComponentType.getFcInterfaceType("Blade insert control"), true, content));
        Object synchronizerImpl = content;
        interfaces.put("Synchronizer", new C8ef75ab_0(componentInterface, "Synchronizer", componentType.getFcInterfaceType("Synchronizer"), false, synchronizerImpl));
        internalInterfaces.put("Synchronizer", new C8ef75ab_0(componentInterface, "Synchronizer", internalComponentType.getFcInterfaceType("Synchronizer"), true, synchronizerImpl));
        // The two client interfaces get null as their target, so their external and internal
        // objects start with no implementation.
        Object dataCollWriteImpl = null;
        interfaces.put("Data collector write", new C566e69d9_0(componentInterface, "Data collector write", componentType.getFcInterfaceType("Data collector write"), false, dataCollWriteImpl));
        internalInterfaces.put("Data collector write", new C566e69d9_0(componentInterface, "Data collector write", internalComponentType.getFcInterfaceType("Data collector write"), true, dataCollWriteImpl));
        Object insertResponseImpl = null;
        interfaces.put("Blade insert response", new Cd082ec51_0(componentInterface, "Blade insert response", componentType.getFcInterfaceType("Blade insert response"), false, insertResponseImpl));
        internalInterfaces.put("Blade insert response", new Cd082ec51_0(componentInterface, "Blade insert response", internalComponentType.getFcInterfaceType("Blade insert response"), true, insertResponseImpl));
      } catch (Throwable undeclared) {
        // Through rethrow, any Throwable leaves create() unchanged, including an
        // InstantiationException from a step above, without being wrapped.
        throw rethrow(undeclared);
      }
    }

      
    /**
     * Returns a parenthesized description: the business interfaces with their name, signature and
     * client, optional and collection flags as in the external type, then the four controller
     * interfaces with their mixin stacks, an empty interceptor list, and last the content class.
     */
    public String
    getFcGeneratorParameters()
    {
        return 
"(org.objectweb.fractal.julia.asm.ContextClassGenerator (" +
    "(Blade insert control org.ow2.clif.server.api.BladeControl false false false) " +
    "(Synchronizer org.ow2.clif.server.api.Synchronizer false true false) " +
    "(Data collector write org.ow2.clif.datacollector.api.DataCollectorWrite true false false) " +
    "(Blade insert response org.ow2.clif.server.api.BladeInsertResponse true false false)) " +
    "((org.objectweb.fractal.julia.asm.InterfaceClassGenerator org.objectweb.fractal.julia.BasicComponentInterface) (" +
        "(component org.objectweb.fractal.api.Component) " +
        "(binding-controller org.objectweb.fractal.api.control.BindingController) " +
        "(super-controller org.objectweb.fractal.julia.control.content.SuperControllerNotifier) " +
        "(name-controller org.objectweb.fractal.api.control.NameController)) (" +
        "(org.objectweb.fractal.julia.asm.MixinClassGenerator ComponentImpl " +
            "org.objectweb.fractal.julia.BasicControllerMixin " +
            "org.objectweb.fractal.julia.BasicComponentMixin " +
            "org.objectweb.fractal.julia.TypeComponentMixin) " +
        "(org.objectweb.fractal.julia.asm.MixinClassGenerator ContainerBindingControllerImpl " +
            "org.objectweb.fractal.julia.BasicControllerMixin " +
            "org.objectweb.fractal.julia.control.binding.ContainerBindingControllerMixin " +
            "org.objectweb.fractal.julia.UseComponentMixin " +
            "org.objectweb.fractal.julia.control.binding.InterceptorBindingMixin " +
            "org.objectweb.fractal.julia.control.binding.CheckBindingMixin " +
            "org.objectweb.fractal.julia.control.binding.TypeBindingMixin " +
            "org.objectweb.fractal.julia.control.content.UseSuperControllerMixin " +
            "org.objectweb.fractal.julia.control.binding.ContentBindingMixin " +
            "org.objectweb.fractal.julia.control.lifecycle.UseLifeCycleControllerMixin " +
            "org.objectweb.fractal.julia.control.binding.LifeCycleBindingMixin) " +
        "(org.objectweb.fractal.julia.asm.MixinClassGenerator SuperControllerImpl " +
            "org.objectweb.fractal.julia.BasicControllerMixin " +
            "org.objectweb.fractal.julia.control.content.BasicSuperControllerMixin) " +
        "(org.objectweb.fractal.julia.asm.MixinClassGenerator NameControllerImpl " +
            "org.objectweb.fractal.julia.BasicControllerMixin " +
            "org.objectweb.fractal.julia.control.name.BasicNameControllerMixin)) () " +
        "org.objectweb.fractal.julia.asm.MergeClassGenerator none) " +
"org.ow2.clif.probe.disk.Insert)";
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException
    rethrow(Throwable thrown)
        throws
            T
    {
        // T is inferred as RuntimeException at the call site, so the compiler asks for no
        // checked-exception declaration and the throwable leaves as it is. The RuntimeException
        // return type lets callers write throw rethrow(x), although the method never returns.
        throw (T) thrown;
    }
  
}
