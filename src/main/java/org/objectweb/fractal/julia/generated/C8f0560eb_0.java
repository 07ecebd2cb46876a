/*
 * Wraps a NamingService delegate and counts every call to it on a shared controller object. Each
 * of the five operations (unbind, list, rebind, lookup, bind) follows one pattern: under the
 * controller's monitor it raises the invocation counter, then forwards the arguments and result
 * unchanged, then in a finally block lowers the counter again under the same monitor. The count
 * therefore stays balanced whether the delegate returns or throws. The controller must be
 * installed through initFcController before any operation, and clones share both the delegate and
 * the controller.
 */
package org.objectweb.fractal.julia.generated;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.Interceptor;
import org.objectweb.fractal.julia.loader.Generated;
import org.objectweb.fractal.rmi.registry.NamingService;

public class C8f0560eb_0 implements NamingService, Generated, Interceptor
{
    /**
     * Receives every forwarded call. It is null after the no-argument constructor until
     * setFcItfDelegate runs.
     */
    private NamingService impl;
    
    /**
     * Supplies both the lock and the counter fields used around each call. It is shared by
     * reference with clones.
     */
    private Ccac238dc_0 lifecycleController;
    
    public C8f0560eb_0 ( )
    {
    }
    
    public C8f0560eb_0 (
        final Object delegate )
    {
        setFcItfDelegate(delegate);
    }
    
    public String getFcGeneratorParameters ( )
    {
        return "((org.objectweb.fractal.julia.asm.InterceptorClassGenerator org.objectweb.fractal.jul"
            +"ia.asm.LifeCycleCodeGenerator) java.lang.Object (org.objectweb.fractal.rmi.registry.Nam"
            +"ingService) (org.objectweb.fractal.julia.generated.C3d06d42e_0 org.objectweb.fractal.ju"
            +"lia.generated.C3aa6a740_0 org.objectweb.fractal.julia.generated.Cda074c35_0 org.objectw"
            +"eb.fractal.julia.generated.Ccac238dc_0 org.objectweb.fractal.julia.generated.C670a211_0"
            +") in)";
    }
    
    public void initFcController (
        final InitializationContext ic )
    throws org.objectweb.fractal.api.factory.InstantiationException
    {
        // Looks up the "lifecycle-controller" interface and casts it. An object of another type
        // fails here with ClassCastException.
        this.lifecycleController = (Ccac238dc_0) ic.getInterface("lifecycle" +"-" +"controller");
    }
    
    public Object getFcItfDelegate ( )
    {
        return this.impl;
    }
    
    public void setFcItfDelegate (
        final Object delegate )
    {
        // Casting at set time makes a delegate that is not a NamingService fail here rather than
        // inside unbind, list, rebind, lookup or bind.
        this.impl = (NamingService) delegate;
    }
    
    public Object clone ( )
    {
        // Copies the delegate through the constructor and the controller by field, so calls
        // through the original and the clone raise and lower the same counter.
        final C8f0560eb_0 i = new C8f0560eb_0(
            this.getFcItfDelegate());
        i.lifecycleController = this.lifecycleController;
        return i;
    }
    
    public Component unbind (
        final String name )
    {
        // The counter is changed only while holding the controller's monitor. When fcState is 2
        // the field is bumped in place; otherwise the controller's increment method handles it.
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
            // The name is passed through unchanged, including null, and the delegate's result is
            // returned as is.
            return this.impl.unbind(name);
        }
        finally
        {
            // Runs on both return and exception and mirrors the increment choice. For example, a
            // call that raised the counter from 0 to 1 brings it back to 0 even if unbind throws.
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
    
    public String[] list ( )
    {
        // Same entry counting as the other operations; list takes no arguments and returns the
        // delegate's array directly.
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
            return this.impl.list();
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
    
    public Component rebind (
        final String name ,
        final Component component )
    {
        // rebind uses the identical increment and finally-decrement pair, so every operation
        // contributes exactly one to the counter while it is in progress.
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
            return this.impl.rebind(name, component);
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
    
    public Component lookup (
        final String name )
    {
        // lookup is counted the same way, so a read-only lookup still contributes to the counter
        // while it runs.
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
            return this.impl.lookup(name);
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
    
    public boolean bind (
        final String name ,
        final Component component )
    {
        // bind follows the same entry counting, with the delegate's boolean returned unchanged.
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
            // If bind throws, the finally block below still restores the counter before the
            // exception propagates.
            return this.impl.bind(name, component);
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
