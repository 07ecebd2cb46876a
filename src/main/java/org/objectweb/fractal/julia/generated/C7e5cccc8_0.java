/*
 * Wraps a ContextFactory delegate so that each call passing through it is counted on a shared
 * controller object. Each newContext overload raises the controller's invocation counter under the
 * controller's monitor, forwards to the delegate, and lowers the counter in a finally block, so
 * the count stays balanced even when the delegate throws. initFcController must run before any
 * newContext call, because both the monitor and the counter come from the controller field, which
 * stays null until then. Clones share the same delegate and controller.
 */
package org.objectweb.fractal.julia.generated;

import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.Interceptor;
import org.objectweb.fractal.julia.loader.Generated;
import org.objectweb.jonathan.apis.kernel.Context;
import org.objectweb.jonathan.apis.kernel.ContextFactory;

public class C7e5cccc8_0 implements ContextFactory, Generated, Interceptor
{
    /**
     * Target of every forwarded call. It is set by the one-argument constructor or by
     * setFcItfDelegate, and stays null after the no-argument constructor until one of those runs.
     */
    private ContextFactory impl;
    
    /**
     * Used both as the lock and as the holder of the invocation counter for every forwarded call,
     * and shared with clones.
     */
    private Ccac238dc_0 lifecycleController;
    
    public C7e5cccc8_0 ( )
    {
    }
    
    public C7e5cccc8_0 (
        final Object delegate )
    {
        setFcItfDelegate(delegate);
    }
    
    public String getFcGeneratorParameters ( )
    {
        return "((org.objectweb.fractal.julia.asm.InterceptorClassGenerator org.objectweb.fractal.jul"
            +"ia.asm.LifeCycleCodeGenerator) java.lang.Object (org.objectweb.jonathan.apis.kernel.Con"
            +"textFactory) (org.objectweb.fractal.julia.generated.C3d06d42e_0 org.objectweb.fractal.ju"
            +"lia.generated.C3aa6a740_0 org.objectweb.fractal.julia.generated.Cda074c35_0 org.objectw"
            +"eb.fractal.julia.generated.Ccac238dc_0 org.objectweb.fractal.julia.generated.C670a211_0"
            +") in)";
    }
    
    public void initFcController (
        final InitializationContext ic )
    throws org.objectweb.fractal.api.factory.InstantiationException
    {
        // Fetches the interface registered as "lifecycle-controller" and casts it, so an object of
        // another type fails here with ClassCastException rather than on a later call.
        this.lifecycleController = (Ccac238dc_0) ic.getInterface("lifecycle" +"-" +"controller");
    }
    
    public Object getFcItfDelegate ( )
    {
        return this.impl;
    }
    
    public void setFcItfDelegate (
        final Object delegate )
    {
        // The cast happens when the delegate is set, so a non-ContextFactory delegate is rejected
        // here instead of on the first newContext call.
        this.impl = (ContextFactory) delegate;
    }
    
    public Object clone ( )
    {
        // The copy gets the same delegate and the same controller, so calls through either
        // instance update one shared counter.
        final C7e5cccc8_0 i = new C7e5cccc8_0(
            this.getFcItfDelegate());
        i.lifecycleController = this.lifecycleController;
        return i;
    }
    
    public Context newContext ( )
    {
        // When fcState is 2 the counter field is incremented directly; in any other state the
        // controller's own increment method decides what to do.
        synchronized (this.lifecycleController)
        {
            if (this.lifecycleController.fcState == 2)
            {
                this.lifecycleController.fcInvocationCounter++;
            }
            else
            {
                this.lifecycleController.incrementFcInvocationCounter();
            }
        }
        try
        {
            // The finally block below undoes the increment on both normal return and exception, so
            // a failing delegate never leaves the counter raised.
            return this.impl.newContext();
        }
        finally
        {
            synchronized (this.lifecycleController)
            {
                if (this.lifecycleController.fcState == 2)
                {
                    this.lifecycleController.fcInvocationCounter--;
                }
                else
                {
                    this.lifecycleController.decrementFcInvocationCounter();
                }
            }
        }
    }
    
    public Context newContext (
        final Context c )
    {
        // Same counting pattern as the no-argument overload; c is handed to the delegate
        // unchanged.
        synchronized (this.lifecycleController)
        {
            if (this.lifecycleController.fcState == 2)
            {
                this.lifecycleController.fcInvocationCounter++;
            }
            else
            {
                this.lifecycleController.incrementFcInvocationCounter();
            }
        }
        try
        {
            return this.impl.newContext(c);
        }
        finally
        {
            synchronized (this.lifecycleController)
            {
                if (this.lifecycleController.fcState == 2)
                {
                    this.lifecycleController.fcInvocationCounter--;
                }
                else
                {
                    this.lifecycleController.decrementFcInvocationCounter();
                }
            }
        }
    }
}
