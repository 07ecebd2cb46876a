/*
 * Assembles the parts of a component whose content is a CLIF DataCollector. Four controllers back
 * the control interfaces. The content directly backs two server interfaces, "Data collector
 * administration" and "Data collector write", and "Storage write" is a client interface with no
 * implementation yet. The static types are built once, and the internal type mirrors the three
 * functional interfaces with their client flags flipped. getFcGeneratorParameters() returns the
 * fixed description that matches these interfaces and mixins. The split string literals join at
 * compile time into the same constants, so map keys and type lookups match exactly.
 */
package org.objectweb.fractal.julia.generated;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.type.ComponentType;
import org.objectweb.fractal.api.type.InterfaceType;
import org.objectweb.fractal.api.type.TypeFactory;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.loader.Generated;
import org.ow2.clif.probe.cpu.DataCollector;

public class C6e88b761_0 extends InitializationContext implements Generated
{
    /**
     * Both types are built once per class and shared by every instance; the null check on
     * internalComponentType, assigned last, guards both.
     */
    private static ComponentType componentType;
    
    /**
     * Marked volatile so a thread that sees it non-null also sees the componentType written just
     * before it.
     */
    private static volatile ComponentType internalComponentType;
    
    public void create ( )
    throws org.objectweb.fractal.api.factory.InstantiationException
    {
      try {
        super.create();
        // Later instances skip this block and reuse both static types.
        if (internalComponentType == null)
        {
            TypeFactory tf;
            // Precondition: hints is a TypeFactory. Otherwise ClassCastException is rethrown
            // unchanged.
            tf = (TypeFactory) hints;
            // The array size must equal the number of entries filled in. Seven here and three for
            // the internal type; a leftover null slot would be handed to createFcType.
            InterfaceType[] its = new InterfaceType[7];
            its[0] = tf.createFcItfType("component", "org.objectweb.fractal.api.C"+"omponent", false, false, false);
            its[1] = tf.createFcItfType("binding" +"-" +"controller", "org.objectweb.fractal"
                +".api.control.BindingController", false, false, false);
            its[2] = tf.createFcItfType("super" +"-" +"controller", "org.objectweb.fractal"
                +".julia.control.content.SuperControllerNotifier", false, false, false);
            its[3] = tf.createFcItfType("name" +"-" +"controller", "org.objectweb.fractal"
                +".api.control.NameController", false, false, false);
            its[4] = tf.createFcItfType("Data collector administration", "org.ow2.clif.data"
                +"collector.api.DataCollectorAdmin", false, false, false);
            its[5] = tf.createFcItfType("Data collector write", "org.ow2.clif.datacollect"
                +"or.api.DataCollectorWrite", false, false, false);
            // Client flag true: "Storage write" is the one client interface outside. Internally
            // the flags are reversed, so the two data collector interfaces become clients there.
            its[6] = tf.createFcItfType("Storage write", "org.ow2.clif.storage.api.Stor"
                +"ageWrite", true, false, false);
            componentType = tf.createFcType(its);
            // A new array is made for the internal type, and the first one is left as it was
            // passed to createFcType.
            its = new InterfaceType[3];
            its[0] = tf.createFcItfType("Data collector administration", "org.ow2.clif.data"
                +"collector.api.DataCollectorAdmin", true, false, false);
            its[1] = tf.createFcItfType("Data collector write", "org.ow2.clif.datacollect"
                +"or.api.DataCollectorWrite", true, false, false);
            its[2] = tf.createFcItfType("Storage write", "org.ow2.clif.storage.api.Stor"
                +"ageWrite", false, false, false);
            internalComponentType = tf.createFcType(its);
        }
        this.type = componentType;
        ComponentType type = componentType;
        Component componentItf = null;
        // Four controllers at indices 0 to 3, with no lifecycle controller. The get calls below
        // rely on this order.
        controllers.add(new C3d06d42e_0());
        controllers.add(new C3aa6a740_0());
        controllers.add(new Cda074c35_0());
        controllers.add(new C670a211_0());
        if (this.content == null)
        {
            // A DataCollector is built only when no content was set beforehand.
            this.content = new DataCollector();
        }
        interfaces.put("/content", this.content);
        Object ctrlItf = null;
        // Arguments are evaluated before the assignment, so the new "component" interface gets
        // null as its owner. componentItf then refers to that new object, and each later interface
        // uses it as owner.
        interfaces.put("component", componentItf = new C5929b02d_0(componentItf, "com"
            +"ponent", type.getFcInterfaceType("component"), false, ctrlItf = controllers.get(0)));
        ctrlItf = controllers.get(1);
        interfaces.put("binding" +"-" +"controller", new Ce7005b70_0(componentItf, "bi"
            +"nding" +"-" +"controller", type.getFcInterfaceType("binding" +"-" +"controller"), false, ctrlItf));
        ctrlItf = controllers.get(2);
        interfaces.put("super" +"-" +"controller", new C7d0bf956_0(componentItf, "super"
            +"-" +"controller", type.getFcInterfaceType("super" +"-" +"controller"), false, ctrlItf));
        ctrlItf = controllers.get(3);
        interfaces.put("name" +"-" +"controller", new C344042e0_0(componentItf, "name"
            +"-" +"controller", type.getFcInterfaceType("name" +"-" +"controller"), false, ctrlItf));
        // No interceptor here: the content itself is the implementation of both data collector
        // interfaces, external and internal.
        ctrlItf = this.content;
        interfaces.put("Data collector administration", new C9f9b8a49_0(componentItf, "Data collector administra"
            +"tion", type.getFcInterfaceType("Data collector administration"), false, ctrlItf));
        internalInterfaces.put("Data collector administration", new C9f9b8a49_0(componentItf, "Data collecto"
            +"r administration", internalComponentType.getFcInterfaceType("Data collecto"
            +"r administration"), true, ctrlItf));
        ctrlItf = this.content;
        interfaces.put("Data collector write", new C566e69d9_0(componentItf, "Data coll"
            +"ector write", type.getFcInterfaceType("Data collector write"), false, ctrlItf));
        internalInterfaces.put("Data collector write", new C566e69d9_0(componentItf, "D"
            +"ata collector write", internalComponentType.getFcInterfaceType("Data collector "
            +"write"), true, ctrlItf));
        // The client interface has no implementation until it is bound, on both sides.
        ctrlItf = null;
        interfaces.put("Storage write", new C10ed0249_0(componentItf, "Stor"
            +"age write", type.getFcInterfaceType("Storage write"), false, ctrlItf));
        internalInterfaces.put("Storage write", new C10ed0249_0(componentItf, "Storage "
            +"write", internalComponentType.getFcInterfaceType("Storage write"), true, ctrlItf));
      } catch (Throwable t) {
        throw rethrow(t);
      }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The erased cast rethrows the original object. T is inferred as RuntimeException where it
      // is called, so create needs no extra throws clause.
      throw (T) thrown;
    }
    
    public String getFcGeneratorParameters ( )
    {
        // The text names the three functional interfaces with the same flags used in create, then
        // the four control interfaces and their mixins. The empty () means no interceptors, and it
        // ends with the DataCollector content class.
        return "(org.objectweb.fractal.julia.asm.ContextClassGenerator ((Data co"
            +"llector administration org.ow2.clif.datacollector.api.DataCollectorA"
            +"dmin false false false) (Data collector write org.ow2.clif.datacoll"
            +"ector.api.DataCollectorWrite false false false) (Storage write org.o"
            +"w2.clif.storage.api.StorageWrite true false false)) ((org.objectweb."
            +"fractal.julia.asm.InterfaceClassGenerator org.objectweb.fractal.juli"
            +"a.BasicComponentInterface) ((component org.objectweb.fractal.api.Com"
            +"ponent) (binding-controller org.objectweb.fractal.api.control.Bindin"
            +"gController) (super-controller org.objectweb.fractal.julia.control.c"
            +"ontent.SuperControllerNotifier) (name-controller org.objectweb.fract"
            +"al.api.control.NameController)) ((org.objectweb.fractal.julia.asm.Mi"
            +"xinClassGenerator ComponentImpl org.objectweb.fractal.julia.BasicCon"
            +"trollerMixin org.objectweb.fractal.julia.BasicComponentMixin org.obj"
            +"ectweb.fractal.julia.TypeComponentMixin) (org.objectweb.fractal.juli"
            +"a.asm.MixinClassGenerator ContainerBindingControllerImpl org.objectw"
            +"eb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.co"
            +"ntrol.binding.ContainerBindingControllerMixin org.objectweb.fractal."
            +"julia.UseComponentMixin org.objectweb.fractal.julia.control.binding."
            +"InterceptorBindingMixin org.objectweb.fractal.julia.control.binding."
            +"CheckBindingMixin org.objectweb.fractal.julia.control.binding.TypeBi"
            +"ndingMixin org.objectweb.fractal.julia.control.content.UseSuperContr"
            +"ollerMixin org.objectweb.fractal.julia.control.binding.ContentBindin"
            +"gMixin org.objectweb.fractal.julia.control.lifecycle.UseLifeCycleCon"
            +"trollerMixin org.objectweb.fractal.julia.control.binding.LifeCycleBi"
            +"ndingMixin) (org.objectweb.fractal.julia.asm.MixinClassGenerator Sup"
            +"erControllerImpl org.objectweb.fractal.julia.BasicControllerMixin or"
            +"g.objectweb.fractal.julia.control.content.BasicSuperControllerMixin)"
            +" (org.objectweb.fractal.julia.asm.MixinClassGenerator NameController"
            +"Impl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb."
            +"fractal.julia.control.name.BasicNameControllerMixin)) () org.objectw"
            +"eb.fractal.julia.asm.MergeClassGenerator none) org.ow2.clif.probe.cp"
            +"u.DataCollector)";
    }
}
