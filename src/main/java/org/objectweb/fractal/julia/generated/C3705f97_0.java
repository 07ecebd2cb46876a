/*
 * Wraps a StubFactory so that every newStub call is counted by the lifecycle controller object
 * found under "lifecycle-controller". initFcController must run before the first newStub call,
 * because newStub synchronizes on that controller. Each call raises the controller's invocation
 * count under its lock, forwards to the delegate, and lowers the count in a finally block. The
 * count therefore returns to its prior value even when the delegate throws.
 */
package org.objectweb.fractal.julia.generated;

import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.Interceptor;
import org.objectweb.fractal.julia.loader.Generated;
import org.objectweb.jonathan.apis.binding.Identifier;
import org.objectweb.jonathan.apis.kernel.Context;
import org.objectweb.jonathan.apis.kernel.JonathanException;
import org.objectweb.jonathan.apis.protocols.SessionIdentifier;
import org.objectweb.jonathan.apis.stub_factories.StubFactory;

public class C3705f97_0 implements StubFactory,
  Generated, Interceptor
{
  public C3705f97_0 ()
  {
    super ();
  }

  public C3705f97_0 (final Object impl)
  {
    super ();
    setFcItfDelegate(impl);
  }

  private StubFactory impl;
  /**
   * Shared lifecycle controller whose fcState and fcInvocationCounter fields are read and changed
   * only while holding its monitor.
   */
  private Ccac238dc_0 lifeCycle;

  public String getFcGeneratorParameters ()
  {
    return "((org.objectweb.fractal.julia.asm.InterceptorClassGenerator org.objectweb.fractal.julia.asm.LifeCycleCodeGenerator) java.lang.Object (org.objectweb.jonathan.apis.stub_factories.StubFactory) (org.objectweb.fractal.julia.generated.C3d06d42e_0 org.objectweb.fractal.julia.generated.C3aa6a740_0 org.objectweb.fractal.julia.generated.Cda074c35_0 org.objectweb.fractal.julia.generated.Ccac238dc_0 org.objectweb.fractal.julia.generated.C670a211_0) in)";
  }

  public void initFcController (final InitializationContext ic) throws org.objectweb.fractal.api.factory.InstantiationException
  {
    // Fetches the controller from the initialization context and casts it; a controller of another
    // class fails here with ClassCastException.
    lifeCycle = (Ccac238dc_0) ic.getInterface("lifecycle-controller");

  }

  public Object getFcItfDelegate ()
  {
    return impl;
  }

  public void setFcItfDelegate (final Object impl)
  {
    this.impl = (StubFactory) impl;
  }

  public Object clone ()
  {
    // A clone shares both the delegate and the lifecycle controller with this object, so calls
    // through either copy update the same counter.
    C3705f97_0 that = new C3705f97_0(getFcItfDelegate());
    that.lifeCycle = this.lifeCycle;
    return that;
  }

  public Object newStub (final SessionIdentifier session,
                         final Identifier[] identifiers,
                         final Context byClientContext)
    throws JonathanException
  {
    synchronized (lifeCycle) {
      // 2 : composant démarré
      if (lifeCycle.fcState != 2) {
        // In any state other than 2, counting goes through the controller's method instead of a
        // direct field update.
        lifeCycle.incrementFcInvocationCounter();
      }
      else {
        lifeCycle.fcInvocationCounter++;
      }
    }
    // The delegate is called outside the lock, so other callers can enter and count their calls
    // while this one is running.
    try {
      return impl.newStub(session, identifiers, byClientContext);
    }
    finally {
      // The finally block undoes the increment on both normal return and exception, applying the
      // same state test to choose between the method and the direct field update.
      synchronized (lifeCycle) {
        if (lifeCycle.fcState != 2) {
          lifeCycle.decrementFcInvocationCounter();
        }
        else {
          lifeCycle.fcInvocationCounter--;
        }
      }
    }
  }
}
