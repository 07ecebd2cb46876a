/*
 * Forwards each ClifServerControl call to a delegate object held in one field, so the component
 * system can stand this interface in front of the real implementation. setFcItfImpl sets the
 * delegate and must run before any forwarded method, or that method throws NullPointerException.
 * Each method passes its arguments, results and exceptions through unchanged.
 */
package org.objectweb.fractal.julia.generated;

import java.util.Map;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.julia.BasicComponentInterface;
import org.objectweb.fractal.julia.loader.Generated;
import org.ow2.clif.server.api.ClifServerControl;
import org.ow2.clif.supervisor.api.ClifException;

public class Ce5dc613_0 extends BasicComponentInterface implements ClifServerControl, Generated  {

    /**
     * Target of every forwarded call; in this class it is assigned only by setFcItfImpl.
     */
    private ClifServerControl impl;

    public Ce5dc613_0() {
        super();
    }

    public Ce5dc613_0(final Component owner, final String name, final Type type, final boolean isInternal, final Object impl) {
        super(owner, name, type, isInternal, impl);
    }

    /**
     * Returns a fixed text naming the builder class, the base class and the implemented interface.
     */
    public String getFcGeneratorParameters() {
        return "((org.objectweb.fractal.julia.asm.InterfaceClassGenerator org.objectweb.fractal.julia.BasicComponentInterface) (org.ow2.clif.server.api.ClifServerControl))";
    }

    public Object getFcItfImpl() {
        return impl;
    }

    public void setFcItfImpl(final Object impl) {
        // A non-null argument that is not a ClifServerControl fails here with ClassCastException.
        this.impl = (ClifServerControl) impl;
    }

    public Component addBlade(final String bladeId, final Map properties, final String insertClass, final String dataCollectorClass) throws ClifException {
        // Reading the field once into a local keeps the null check and the call on the same
        // delegate even if setFcItfImpl runs concurrently.
        ClifServerControl f = impl;
        if (f == null) {throw new NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");}
        return f.addBlade(bladeId, properties, insertClass, dataCollectorClass);
    }

    public void removeAllBlades() throws ClifException {
        ClifServerControl f = impl;
        if (f == null) {throw new NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");}
        f.removeAllBlades();
    }

    /**
     * Same unbound check as the other methods; a ClifException from the delegate propagates
     * unchanged.
     */
    public void removeBlade(final String bladeId) throws ClifException {
        ClifServerControl f = impl;
        if (f == null) {throw new NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");}
        f.removeBlade(bladeId);
    }
}
