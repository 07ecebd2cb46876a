/*
 * Forwards calls on the StorageWrite interface to a target object supplied at run time.
 * setFcItfImpl stores the target, and write reads it once before delegating to it.
 */
package org.objectweb.fractal.julia.generated;

import org.objectweb.fractal.julia.BasicComponentInterface;
import org.objectweb.fractal.julia.loader.Generated;
import org.ow2.clif.storage.api.StorageWrite;

public class C10ed0249_0
        extends BasicComponentInterface
        implements StorageWrite, Generated
{

    public C10ed0249_0 () {
    }

    public C10ed0249_0 (  final org.objectweb.fractal.api.Component owner, final java.lang.String name, final org.objectweb.fractal.api.Type type, final boolean internal, final java.lang.Object controller  ) {
    super(owner, name, type, internal, controller);
    }

    public String getFcGeneratorParameters() {
        return "((org.objectweb.fractal.julia.asm.InterfaceClassGenerator org.objectweb.fractal.julia.BasicComponentInterface) (org.ow2.clif.storage.api.StorageWrite))";
    }


    private StorageWrite impl;


    public Object getFcItfImpl() {
            return impl;
    }

    public void setFcItfImpl(Object impl) {
            // The cast throws ClassCastException for an object that is not a StorageWrite; null is
            // accepted, and later write calls then fail.
            this.impl = (StorageWrite)impl;
    }


    public   void  write ( final org.ow2.clif.storage.api.BladeEvent event ) throws org.ow2.clif.supervisor.api.ClifException {
        // Reading the field into a local once means the null check and the call always use the
        // same target, even if setFcItfImpl replaces it in between.
        org.ow2.clif.storage.api.StorageWrite impl = this.impl;
        if (impl != null) {

                impl.write (event);

        } else {
            // With no target set, the event is not dropped silently; the caller gets a
            // NullPointerException instead.
            throw new NullPointerException(
"Trying to invoke a method on a client interface, or on a server "
+ "interface whose complementary interface is not bound.");
        }
    }


}
