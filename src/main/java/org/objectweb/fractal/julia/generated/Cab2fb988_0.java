/*
 * Wraps a ChunkFactory delegate so that each newChunk call is counted on a shared lifecycle object
 * while it runs. The delegate comes from the constructor or setFcItfDelegate. initFcController
 * must run before any newChunk call, because it fetches the lifecycle object that every call
 * synchronizes on. Each call raises the counter, forwards to the delegate, then lowers the counter
 * whether the delegate returns or throws.
 */
package org.objectweb.fractal.julia.generated;

import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.Interceptor;
import org.objectweb.fractal.julia.loader.Generated;
import org.objectweb.jonathan.apis.resources.Chunk;
import org.objectweb.jonathan.apis.resources.ChunkFactory;

public class Cab2fb988_0 implements ChunkFactory, Generated, Interceptor {

    private ChunkFactory impl;
    /**
     * Null until initFcController runs; a newChunk call before then fails with a
     * NullPointerException at its synchronized block.
     */
    private Ccac238dc_0 lifeCycle;

    public Cab2fb988_0() {
    }

    public Cab2fb988_0(final Object impl) {
        setFcItfDelegate(impl);
    }

    public String getFcGeneratorParameters() {
        return "((org.objectweb.fractal.julia.asm.InterceptorClassGenerator org.objectweb.fractal.julia.asm.LifeCycleCodeGenerator) java.lang.Object (org.objectweb.jonathan.apis.resources.ChunkFactory) (org.objectweb.fractal.julia.generated.C3d06d42e_0 org.objectweb.fractal.julia.generated.C3aa6a740_0 org.objectweb.fractal.julia.generated.Cda074c35_0 org.objectweb.fractal.julia.generated.Ccac238dc_0 org.objectweb.fractal.julia.generated.C670a211_0) in)";
    }

    public void initFcController(final InitializationContext ic) throws org.objectweb.fractal.api.factory.InstantiationException {
        lifeCycle = (Ccac238dc_0) ic.getInterface("lifecycle-controller");
    }

    public Object getFcItfDelegate() {
        return impl;
    }

    public void setFcItfDelegate(final Object impl) {
        // A delegate that is not a ChunkFactory fails here with a ClassCastException, not later at
        // call time.
        this.impl = (ChunkFactory) impl;
    }

    public Object clone() {
        Cab2fb988_0 clone = new Cab2fb988_0(getFcItfDelegate());
        // The clone shares this lifecycle object, so both count their calls on the same counter.
        clone.lifeCycle = lifeCycle;
        return clone;
    }

    public Chunk newChunk() {
        synchronized (lifeCycle) {
            // In state 2 the counter field is changed directly; in any other state the lifecycle's
            // own increment method is used.
            if (lifeCycle.fcState != 2) {
                lifeCycle.incrementFcInvocationCounter();
            } else {
                lifeCycle.fcInvocationCounter++;
            }
        }
        Chunk r;
        try {
            r = impl.newChunk();
        } catch (Throwable e) {
            synchronized (lifeCycle) {
                if (lifeCycle.fcState != 2) {
                    lifeCycle.decrementFcInvocationCounter();
                } else {
                    lifeCycle.fcInvocationCounter--;
                }
            }
            throw e;
        }
        // Matching decrement after a normal return, with the same state-2 split as the increment.
        synchronized (lifeCycle) {
            if (lifeCycle.fcState != 2) {
                lifeCycle.decrementFcInvocationCounter();
            } else {
                lifeCycle.fcInvocationCounter--;
            }
        }
        return r;
    }

    /**
     * Same counting protocol as newChunk(), with size passed to the delegate unchanged.
     */
    public Chunk newChunk(final int size) {
        synchronized (lifeCycle) {
            if (lifeCycle.fcState != 2) {
                lifeCycle.incrementFcInvocationCounter();
            } else {
                lifeCycle.fcInvocationCounter++;
            }
        }
        Chunk r;
        try {
            r = impl.newChunk(size);
        } catch (Throwable e) {
            synchronized (lifeCycle) {
                if (lifeCycle.fcState != 2) {
                    lifeCycle.decrementFcInvocationCounter();
                } else {
                    lifeCycle.fcInvocationCounter--;
                }
            }
            throw e;
        }
        synchronized (lifeCycle) {
            if (lifeCycle.fcState != 2) {
                lifeCycle.decrementFcInvocationCounter();
            } else {
                lifeCycle.fcInvocationCounter--;
            }
        }
        return r;
    }
}
