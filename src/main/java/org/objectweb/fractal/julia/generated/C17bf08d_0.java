/*
 * Wraps a MarshallerFactory delegate so that each factory call is counted in an invocation counter
 * held by a lifecycle controller taken from the initialization context. initFcController must run
 * before any factory method is called, because every method synchronizes on that controller. Each
 * call raises the counter before delegating and lowers it in a finally block. The counter
 * therefore returns to its earlier value whether the delegate returns or throws. clone copies both
 * the delegate and the controller reference, so the original and its copies share one counter.
 */
package org.objectweb.fractal.julia.generated;

import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.Interceptor;
import org.objectweb.fractal.julia.loader.Generated;
import org.objectweb.jonathan.apis.presentation.MarshallerFactory;

public class C17bf08d_0
        implements MarshallerFactory, Generated, Interceptor
{


    public C17bf08d_0 () {
    }

    public C17bf08d_0 ( final java.lang.Object impl  ) {
        // Going through setFcItfDelegate gives this constructor the same MarshallerFactory cast as
        // later updates.
        setFcItfDelegate(impl);
    }

    public String getFcGeneratorParameters() {
        return "(" + "(org.objectweb.fractal.julia.asm.InterceptorClassGenerator org.objectweb.fractal.julia.asm.LifeCycleCodeGenerator) java.lang.Object (org.objectweb.jonathan.apis.presentation.MarshallerFactory) (org.objectweb.fractal.julia.generated.C3d06d42e_0 org.objectweb.fractal.julia.generated.C3aa6a740_0 org.objectweb.fractal.julia.generated.Cda074c35_0 org.objectweb.fractal.julia.generated.Ccac238dc_0 org.objectweb.fractal.julia.generated.C670a211_0) in" + ")";
    }


    private MarshallerFactory impl;


    public void initFcController ( final InitializationContext ctx ) throws org.objectweb.fractal.api.factory.InstantiationException{
        // Only the controller comes from the context; the delegate comes from the constructor or
        // setFcItfDelegate. The cast fails if the lifecycle-controller entry is not a Ccac238dc_0.
        lifeCycleController  = (Ccac238dc_0) ctx.getInterface( "lifecycle-controller" );
    }
    private Ccac238dc_0 lifeCycleController;
                

    public Object getFcItfDelegate() {
            return impl;
    }

    public void setFcItfDelegate(Object impl) {
            this.impl = (MarshallerFactory)impl;
    }


    public Object clone() {
        C17bf08d_0 clone =
            new C17bf08d_0( getFcItfDelegate() );
        // Because the reference is shared rather than copied, calls made through the clone are
        // counted by the same controller as the original.
        clone.lifeCycleController =
lifeCycleController;
        return clone;
    }


    public   org.objectweb.jonathan.apis.presentation.UnMarshaller  newUnMarshaller ( final org.objectweb.jonathan.apis.resources.ChunkProvider cp ) {

        // pre code: counts the call directly when started, through the coordinator otherwise
        synchronized (lifeCycleController) {
            // The state test and the counter change happen under the controller's monitor as one
            // step for all callers that lock it. When fcState is 2, the field is incremented
            // directly; otherwise the controller's own increment method is used.
            if (lifeCycleController.fcState != 2) {
                lifeCycleController.incrementFcInvocationCounter();
            } else {
                ++lifeCycleController.fcInvocationCounter;
            }
        }
        // end of pre code
        try {
            // If the delegate throws, the finally block still undoes the increment: a counter at 3
            // goes to 4 and then back to 3.
            return ( impl.newUnMarshaller(cp));
        } finally {
            // post code:
            synchronized (lifeCycleController) {
                // The state is read again here, so the decrement branch depends on the state at
                // return, which may differ from the state seen on entry.
                if (lifeCycleController.fcState != 2) {
                    lifeCycleController.decrementFcInvocationCounter();
                } else {
                    --lifeCycleController.fcInvocationCounter;
                }
            }
            // end of post code
        }
    }
    /**
     * This overload counts calls in the same way as the one-argument version; only the delegated
     * call differs.
     */
    public   org.objectweb.jonathan.apis.presentation.UnMarshaller  newUnMarshaller ( final org.objectweb.jonathan.apis.resources.Chunk c, final int index ) {

        // pre code:
        synchronized (lifeCycleController) {
            if (lifeCycleController.fcState != 2) {
                lifeCycleController.incrementFcInvocationCounter();
            } else {
                ++lifeCycleController.fcInvocationCounter;
            }
        }
        // end of pre code
        try {
            return ( impl.newUnMarshaller(c, index));
        } finally {
            // post code:
            synchronized (lifeCycleController) {
                if (lifeCycleController.fcState != 2) {
                    lifeCycleController.decrementFcInvocationCounter();
                } else {
                    --lifeCycleController.fcInvocationCounter;
                }
            }
            // end of post code
        }
    }
    public   org.objectweb.jonathan.apis.presentation.Marshaller  newMarshaller (  ) {

        // pre code:
        synchronized (lifeCycleController) {
            if (lifeCycleController.fcState != 2) {
                lifeCycleController.incrementFcInvocationCounter();
            } else {
                ++lifeCycleController.fcInvocationCounter;
            }
        }
        // end of pre code
        try {
            // The factory takes no input, but the call is still counted around the delegation like
            // the other two methods.
            return ( impl.newMarshaller());
        } finally {
            // post code:
            synchronized (lifeCycleController) {
                if (lifeCycleController.fcState != 2) {
                    lifeCycleController.decrementFcInvocationCounter();
                } else {
                    --lifeCycleController.fcInvocationCounter;
                }
            }
            // end of post code
        }
    }
}
