/*
 * Sets up one component whose content is an IPv4ConnectionFactory, exposed through a "factory"
 * interface. create() runs the inherited setup and builds the external and internal types once,
 * reusing them later. It adds five controllers and wraps each one in an interface object, and
 * creates the content if none was given. It then wraps the content in a C60fb61a2_0 object, which
 * is added as a sixth controller and is the target of both the external and the internal "factory"
 * interface. The "component" interface comes first and owns all the others.
 */
package org.objectweb.fractal.julia.generated;

import org.objectweb.fractal.api.type.ComponentType;
import org.objectweb.fractal.api.type.InterfaceType;
import org.objectweb.fractal.api.type.TypeFactory;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.loader.Generated;
import org.objectweb.jonathan.libs.resources.tcpip.IPv4ConnectionFactory;

public class C9be51f5c_0 extends InitializationContext implements Generated  {

    /**
     * External type, shared by all instances; it is set before internalComponentType in the same
     * block.
     */
    private static ComponentType componentType = null;

    /**
     * Written last when the types are built, so create() tests it to decide whether to build them.
     */
    private static volatile ComponentType internalComponentType = null;

    public void create() throws org.objectweb.fractal.api.factory.InstantiationException {
      try {
        super.create();
        if (internalComponentType == null) {
            TypeFactory tf = (TypeFactory) hints;
            // Six entries: five controller interfaces and the server interface "factory", none
            // optional and none a collection.
            InterfaceType[] its = new InterfaceType[6];
            its[0] = tf.createFcItfType("component", "org.objectweb.fractal.api.Component", false, false, false);
            its[1] = tf.createFcItfType("binding-controller", "org.objectweb.fractal.api.control.BindingController", false, false, false);
            its[2] = tf.createFcItfType("super-controller", "org.objectweb.fractal.julia.control.content.SuperControllerNotifier", false, false, false);
            its[3] = tf.createFcItfType("lifecycle-controller", "org.objectweb.fractal.julia.control.lifecycle.LifeCycleCoordinator", false, false, false);
            its[4] = tf.createFcItfType("name-controller", "org.objectweb.fractal.api.control.NameController", false, false, false);
            its[5] = tf.createFcItfType("factory", "org.objectweb.jonathan.apis.protocols.ip.TcpIpConnectionMgr", false, false, false);
            componentType = tf.createFcType(its);
            // The internal type holds only "factory", with the client flag set.
            InterfaceType[] internalIts = new InterfaceType[1];
            internalIts[0] = tf.createFcItfType("factory", "org.objectweb.jonathan.apis.protocols.ip.TcpIpConnectionMgr", true, false, false);
            internalComponentType = tf.createFcType(internalIts);
        }
        type = componentType;
        ComponentType ct = componentType;
        // Five controllers, read back below at positions 0 to 4 in this order, provided the list
        // is empty here.
        controllers.add(new C3d06d42e_0());
        controllers.add(new C3aa6a740_0());
        controllers.add(new Cda074c35_0());
        controllers.add(new Ccac238dc_0());
        controllers.add(new C670a211_0());
        // A content object given before create() is kept; otherwise a new IPv4ConnectionFactory is
        // created.
        if (content == null) {
            content = new IPv4ConnectionFactory();
        }
        interfaces.put("/content", content);
        // ctlItf is reused for each controller in turn; impl later holds the content.
        Object impl, ctlItf;
        ctlItf = controllers.get(0);
        C5929b02d_0 compItf;
        // Only the component interface gets a null owner; compItf is the owner of every later
        // interface.
        interfaces.put("component", compItf = new C5929b02d_0(null, "component", ct.getFcInterfaceType("component"), false, ctlItf));
        ctlItf = controllers.get(1);
        interfaces.put("binding-controller", new Ce7005b70_0(compItf, "binding-controller", ct.getFcInterfaceType("binding-controller"), false, ctlItf));
        ctlItf = controllers.get(2);
        interfaces.put("super-controller", new C7d0bf956_0(compItf, "super-controller", ct.getFcInterfaceType("super-controller"), false, ctlItf));
        ctlItf = controllers.get(3);
        interfaces.put("lifecycle-controller", new C18c4c884_0(compItf, "lifecycle-controller", ct.getFcInterfaceType("lifecycle-controller"), false, ctlItf));
        ctlItf = controllers.get(4);
        interfaces.put("name-controller", new C344042e0_0(compItf, "name-controller", ct.getFcInterfaceType("name-controller"), false, ctlItf));
        impl = content;
        // Both factory interfaces get this wrapper around the content, not the content itself.
        C60fb61a2_0 factoryImpl = new C60fb61a2_0(impl);
        // Added after the five index lookups, so it takes position 5 and does not shift the
        // controllers already wrapped.
        controllers.add(factoryImpl);
        interfaces.put("factory", new C2baa3127_0(compItf, "factory", ct.getFcInterfaceType("factory"), false, factoryImpl));
        // Internal object: same owner and wrapper, but it uses the entry from
        // internalComponentType and the internal flag true.
        internalInterfaces.put("factory", new C2baa3127_0(compItf, "factory", internalComponentType.getFcInterfaceType("factory"), true, factoryImpl));
      } catch (Throwable t) {
        // Any failure in setup, checked or not, is rethrown unchanged and unwrapped.
        throw rethrow(t);
      }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The erased cast does no runtime check, so the throwable passes through as is.
      throw (T) thrown;
    }

    /**
     * Fixed descriptor naming the "factory" interface and its flags, the five controller
     * interfaces, the controller mixins, an interceptor generator, and IPv4ConnectionFactory as
     * the content class.
     */
    public String getFcGeneratorParameters() {
        return "(org.objectweb.fractal.julia.asm.ContextClassGenerator ((factory org.objectweb.jonathan.apis.protocols.ip.TcpIpConnectionMgr false false false)) ((org.objectweb.fractal.julia.asm.InterfaceClassGenerator org.objectweb.fractal.julia.BasicComponentInterface) ((component org.objectweb.fractal.api.Component) (binding-controller org.objectweb.fractal.api.control.BindingController) (super-controller org.objectweb.fractal.julia.control.content.SuperControllerNotifier) (lifecycle-controller org.objectweb.fractal.julia.control.lifecycle.LifeCycleCoordinator) (name-controller org.objectweb.fractal.api.control.NameController)) ((org.objectweb.fractal.julia.asm.MixinClassGenerator ComponentImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.BasicComponentMixin org.objectweb.fractal.julia.TypeComponentMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator ContainerBindingControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.control.binding.ContainerBindingControllerMixin org.objectweb.fractal.julia.UseComponentMixin org.objectweb.fractal.julia.control.binding.InterceptorBindingMixin org.objectweb.fractal.julia.control.binding.CheckBindingMixin org.objectweb.fractal.julia.control.binding.TypeBindingMixin org.objectweb.fractal.julia.control.content.UseSuperControllerMixin org.objectweb.fractal.julia.control.binding.ContentBindingMixin org.objectweb.fractal.julia.control.lifecycle.UseLifeCycleControllerMixin org.objectweb.fractal.julia.control.binding.LifeCycleBindingMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator SuperControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.control.content.BasicSuperControllerMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator LifeCycleControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.UseComponentMixin org.objectweb.fractal.julia.control.lifecycle.BasicLifeCycleCoordinatorMixin org.objectweb.fractal.julia.control.lifecycle.BasicLifeCycleControllerMixin org.objectweb.fractal.julia.control.lifecycle.TypeLifeCycleMixin org.objectweb.fractal.julia.control.lifecycle.ContainerLifeCycleMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator NameControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.control.name.BasicNameControllerMixin)) ((org.objectweb.fractal.julia.asm.InterceptorClassGenerator org.objectweb.fractal.julia.asm.LifeCycleCodeGenerator)) org.objectweb.fractal.julia.asm.MergeClassGenerator none) org.objectweb.jonathan.libs.resources.tcpip.IPv4ConnectionFactory)";
    }
}
