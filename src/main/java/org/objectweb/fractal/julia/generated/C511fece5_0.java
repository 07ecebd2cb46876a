/*
 * Builds, on each create call, the controller objects and interface objects of a component whose
 * content is a TcpIpProtocol, filling the type, controllers, content, interfaces and
 * internalInterfaces state inherited from InitializationContext. The first call uses the
 * TypeFactory held in hints to build two static component types, an external and an internal view,
 * which later calls reuse. Five controllers are then created and wired by list position to the
 * controller interfaces. The content is wrapped to back the protocol server interface, and five
 * client interfaces are created with no implementation. Any throwable raised on the way reaches
 * the caller unchanged.
 */
package org.objectweb.fractal.julia.generated;

import org.objectweb.fractal.api.type.ComponentType;
import org.objectweb.fractal.api.type.InterfaceType;
import org.objectweb.fractal.api.type.TypeFactory;
import org.objectweb.fractal.jonathan.TcpIpProtocol;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.loader.Generated;

public class C511fece5_0 extends InitializationContext implements Generated  {

    /**
     * Static, so every instance shares it; it holds the external type with eleven interfaces once
     * built and is read by every later create.
     */
    private static ComponentType componentType = null;

    /**
     * Assigned after componentType inside the same block, so a non-null value here means both
     * types exist; the null check in create tests only this field.
     */
    private static volatile ComponentType internalComponentType = null;

    public void create() throws org.objectweb.fractal.api.factory.InstantiationException {
      try {
        super.create();
        if (internalComponentType == null) {
            // On the first call hints must hold a TypeFactory, or the cast throws
            // ClassCastException; later calls skip this block and do not read hints.
            TypeFactory tf = (TypeFactory) hints;
            // The createFcItfType arguments are name, Java signature, then the client, optional
            // and collection flags. Entries 0 to 4 are server controller interfaces, 5 to 9 are
            // mandatory client interfaces, and 10, protocol, is a server interface.
            InterfaceType[] its = new InterfaceType[11];
            its[0] = tf.createFcItfType("component", "org.objectweb.fractal.api.Component", false, false, false);
            its[1] = tf.createFcItfType("binding-controller", "org.objectweb.fractal.api.control.BindingController", false, false, false);
            its[2] = tf.createFcItfType("super-controller", "org.objectweb.fractal.julia.control.content.SuperControllerNotifier", false, false, false);
            its[3] = tf.createFcItfType("lifecycle-controller", "org.objectweb.fractal.julia.control.lifecycle.LifeCycleCoordinator", false, false, false);
            its[4] = tf.createFcItfType("name-controller", "org.objectweb.fractal.api.control.NameController", false, false, false);
            its[5] = tf.createFcItfType("connection-factory", "org.objectweb.jonathan.apis.protocols.ip.TcpIpConnectionMgr", true, false, false);
            its[6] = tf.createFcItfType("marshaller-factory", "org.objectweb.jonathan.apis.presentation.MarshallerFactory", true, false, false);
            its[7] = tf.createFcItfType("chunk-factory", "org.objectweb.jonathan.apis.resources.ChunkFactory", true, false, false);
            its[8] = tf.createFcItfType("scheduler", "org.objectweb.jonathan.apis.resources.Scheduler", true, false, false);
            its[9] = tf.createFcItfType("context-factory", "org.objectweb.jonathan.apis.kernel.ContextFactory", true, false, false);
            its[10] = tf.createFcItfType("protocol", "org.objectweb.jonathan.apis.protocols.Protocol", false, false, false);
            componentType = tf.createFcType(its);
            // The internal view has the same five dependency names and protocol with the client
            // flag inverted, so connection-factory is a server here and protocol a client; the
            // controller interfaces have no internal entry.
            InterfaceType[] internalIts = new InterfaceType[6];
            internalIts[0] = tf.createFcItfType("connection-factory", "org.objectweb.jonathan.apis.protocols.ip.TcpIpConnectionMgr", false, false, false);
            internalIts[1] = tf.createFcItfType("marshaller-factory", "org.objectweb.jonathan.apis.presentation.MarshallerFactory", false, false, false);
            internalIts[2] = tf.createFcItfType("chunk-factory", "org.objectweb.jonathan.apis.resources.ChunkFactory", false, false, false);
            internalIts[3] = tf.createFcItfType("scheduler", "org.objectweb.jonathan.apis.resources.Scheduler", false, false, false);
            internalIts[4] = tf.createFcItfType("context-factory", "org.objectweb.jonathan.apis.kernel.ContextFactory", false, false, false);
            internalIts[5] = tf.createFcItfType("protocol", "org.objectweb.jonathan.apis.protocols.Protocol", true, false, false);
            internalComponentType = tf.createFcType(internalIts);
        }
        // Every instance gets the same shared type object.
        type = componentType;
        ComponentType ct = componentType;
        // The order of these adds fixes each controller's index, which the get calls below rely
        // on: 0 component, 1 binding, 2 super, 3 life cycle, 4 name. Reordering them would wire
        // interfaces to the wrong controller.
        controllers.add(new C3d06d42e_0());
        controllers.add(new C3aa6a740_0());
        controllers.add(new Cda074c35_0());
        controllers.add(new Ccac238dc_0());
        controllers.add(new C670a211_0());
        // A content supplied before create is kept; only a missing one is replaced by a new
        // TcpIpProtocol.
        if (content == null) {
            content = new TcpIpProtocol();
        }
        // The content is also reachable in the interfaces map under the key "/content", next to
        // the real interface names.
        interfaces.put("/content", content);
        Object impl, ctlItf;
        ctlItf = controllers.get(0);
        C5929b02d_0 compItf;
        // The component interface gets a null owner; kept in compItf, it is then passed as owner
        // to every other interface object.
        interfaces.put("component", compItf = new C5929b02d_0(null, "component", ct.getFcInterfaceType("component"), false, ctlItf));
        ctlItf = controllers.get(1);
        interfaces.put("binding-controller", new Ce7005b70_0(compItf, "binding-controller", ct.getFcInterfaceType("binding-controller"), false, ctlItf));
        ctlItf = controllers.get(2);
        interfaces.put("super-controller", new C7d0bf956_0(compItf, "super-controller", ct.getFcInterfaceType("super-controller"), false, ctlItf));
        ctlItf = controllers.get(3);
        interfaces.put("lifecycle-controller", new C18c4c884_0(compItf, "lifecycle-controller", ct.getFcInterfaceType("lifecycle-controller"), false, ctlItf));
        ctlItf = controllers.get(4);
        interfaces.put("name-controller", new C344042e0_0(compItf, "name-controller", ct.getFcInterfaceType("name-controller"), false, ctlItf));
        // Client interfaces start with no implementation. Each external and internal pair shares
        // the name and differs only in the type view and the isInternal flag, false then true.
        impl = null;
        interfaces.put("connection-factory", new C2baa3127_0(compItf, "connection-factory", ct.getFcInterfaceType("connection-factory"), false, impl));
        internalInterfaces.put("connection-factory", new C2baa3127_0(compItf, "connection-factory", internalComponentType.getFcInterfaceType("connection-factory"), true, impl));
        impl = null;
        interfaces.put("marshaller-factory", new Cfe6f1572_0(compItf, "marshaller-factory", ct.getFcInterfaceType("marshaller-factory"), false, impl));
        internalInterfaces.put("marshaller-factory", new Cfe6f1572_0(compItf, "marshaller-factory", internalComponentType.getFcInterfaceType("marshaller-factory"), true, impl));
        impl = null;
        interfaces.put("chunk-factory", new Cf4f4f5cd_0(compItf, "chunk-factory", ct.getFcInterfaceType("chunk-factory"), false, impl));
        internalInterfaces.put("chunk-factory", new Cf4f4f5cd_0(compItf, "chunk-factory", internalComponentType.getFcInterfaceType("chunk-factory"), true, impl));
        impl = null;
        interfaces.put("scheduler", new Cbeec5933_0(compItf, "scheduler", ct.getFcInterfaceType("scheduler"), false, impl));
        internalInterfaces.put("scheduler", new Cbeec5933_0(compItf, "scheduler", internalComponentType.getFcInterfaceType("scheduler"), true, impl));
        impl = null;
        interfaces.put("context-factory", new C72d6710d_0(compItf, "context-factory", ct.getFcInterfaceType("context-factory"), false, impl));
        internalInterfaces.put("context-factory", new C72d6710d_0(compItf, "context-factory", internalComponentType.getFcInterfaceType("context-factory"), true, impl));
        // Unlike the client interfaces, protocol is backed by the content, through a C68924b9d_0
        // wrapper. The wrapper is appended to controllers at index 5, after the five controllers,
        // and backs both protocol objects.
        impl = content;
        C68924b9d_0 protocolImpl = new C68924b9d_0(impl);
        controllers.add(protocolImpl);
        interfaces.put("protocol", new C4adf5282_0(compItf, "protocol", ct.getFcInterfaceType("protocol"), false, protocolImpl));
        internalInterfaces.put("protocol", new C4adf5282_0(compItf, "protocol", internalComponentType.getFcInterfaceType("protocol"), true, protocolImpl));
      } catch (Throwable t) {
        // rethrow never returns; the throw keyword only tells the compiler this path ends. Any
        // exception, checked or not, leaves create as it was thrown, not wrapped in
        // InstantiationException.
        throw rethrow(t);
      }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // T is erased, so the cast does nothing at run time and the original object is thrown. The
      // compiler infers T as RuntimeException at the call site, so create needs no wider throws
      // clause.
      throw (T) thrown;
    }

    /**
     * The generator description names the context generator with the six functional interfaces and
     * the same flags as the external type built in create. It also lists the interface, mixin and
     * interceptor generators behind the controllers, and the content class.
     */
    public String getFcGeneratorParameters() {
        return "(org.objectweb.fractal.julia.asm.ContextClassGenerator ((connection-factory org.objectweb.jonathan.apis.protocols.ip.TcpIpConnectionMgr true false false) (marshaller-factory org.objectweb.jonathan.apis.presentation.MarshallerFactory true false false) (chunk-factory org.objectweb.jonathan.apis.resources.ChunkFactory true false false) (scheduler org.objectweb.jonathan.apis.resources.Scheduler true false false) (context-factory org.objectweb.jonathan.apis.kernel.ContextFactory true false false) (protocol org.objectweb.jonathan.apis.protocols.Protocol false false false)) ((org.objectweb.fractal.julia.asm.InterfaceClassGenerator org.objectweb.fractal.julia.BasicComponentInterface) ((component org.objectweb.fractal.api.Component) (binding-controller org.objectweb.fractal.api.control.BindingController) (super-controller org.objectweb.fractal.julia.control.content.SuperControllerNotifier) (lifecycle-controller org.objectweb.fractal.julia.control.lifecycle.LifeCycleCoordinator) (name-controller org.objectweb.fractal.api.control.NameController)) ((org.objectweb.fractal.julia.asm.MixinClassGenerator ComponentImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.BasicComponentMixin org.objectweb.fractal.julia.TypeComponentMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator ContainerBindingControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.control.binding.ContainerBindingControllerMixin org.objectweb.fractal.julia.UseComponentMixin org.objectweb.fractal.julia.control.binding.InterceptorBindingMixin org.objectweb.fractal.julia.control.binding.CheckBindingMixin org.objectweb.fractal.julia.control.binding.TypeBindingMixin org.objectweb.fractal.julia.control.content.UseSuperControllerMixin org.objectweb.fractal.julia.control.binding.ContentBindingMixin org.objectweb.fractal.julia.control.lifecycle.UseLifeCycleControllerMixin org.objectweb.fractal.julia.control.binding.LifeCycleBindingMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator SuperControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.control.content.BasicSuperControllerMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator LifeCycleControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.UseComponentMixin org.objectweb.fractal.julia.control.lifecycle.BasicLifeCycleCoordinatorMixin org.objectweb.fractal.julia.control.lifecycle.BasicLifeCycleControllerMixin org.objectweb.fractal.julia.control.lifecycle.TypeLifeCycleMixin org.objectweb.fractal.julia.control.lifecycle.ContainerLifeCycleMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator NameControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.control.name.BasicNameControllerMixin)) ((org.objectweb.fractal.julia.asm.InterceptorClassGenerator org.objectweb.fractal.julia.asm.LifeCycleCodeGenerator)) org.objectweb.fractal.julia.asm.MergeClassGenerator none) org.objectweb.fractal.jonathan.TcpIpProtocol)";
    }
}
