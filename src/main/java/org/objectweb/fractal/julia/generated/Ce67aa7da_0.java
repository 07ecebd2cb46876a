/*
 * Wraps a NamingContext so that every call to export and to both decode overloads is counted on a
 * lifecycle controller while it runs. initFcController fetches that controller under the name
 * "lifecycle-controller". It must run before any of these calls, because each one synchronizes on
 * the controller, and a null lock throws NullPointerException. The count is raised before the call
 * goes to the delegate and lowered in a finally block, so a throwing delegate still leaves it
 * balanced. When fcState is 2 the counter field is changed directly; in any other state the
 * controller's increment and decrement methods are used.
 */
package org.objectweb.fractal.julia.generated;

import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.Interceptor;
import org.objectweb.fractal.julia.loader.Generated;
import org.objectweb.jonathan.apis.binding.ExportException;
import org.objectweb.jonathan.apis.binding.Identifier;
import org.objectweb.jonathan.apis.binding.NamingContext;
import org.objectweb.jonathan.apis.kernel.Context;
import org.objectweb.jonathan.apis.kernel.JonathanException;
import org.objectweb.jonathan.apis.presentation.UnMarshaller;

public class Ce67aa7da_0
  implements NamingContext, Generated, Interceptor
{

  /**
   * Target of every forwarded call, set by the one-argument constructor or setFcItfDelegate; the
   * no-argument constructor leaves it null.
   */
  private NamingContext impl;
  

  public Ce67aa7da_0() {
  }

  public Ce67aa7da_0(Object impl) {
    setFcItfDelegate(impl);
  }

  public String getFcGeneratorParameters() {
    // Constant string of class names that depends on no instance state.
    return "((org.objectweb.fractal.julia.asm.InterceptorClassGenerator org.objectweb.fractal.julia.asm.LifeCycleCodeGenerator) java.lang.Object (org.objectweb.jonathan.apis.binding.NamingContext) (org.objectweb.fractal.julia.generated.C3d06d42e_0 org.objectweb.fractal.julia.generated.C3aa6a740_0 org.objectweb.fractal.julia.generated.Cda074c35_0 org.objectweb.fractal.julia.generated.Ccac238dc_0 org.objectweb.fractal.julia.generated.C670a211_0) in)";
  }


  private Ccac238dc_0 lifeCycleController;


  public void initFcController(InitializationContext ic) throws org.objectweb.fractal.api.factory.InstantiationException {
    // The cast throws ClassCastException if the returned object is not a Ccac238dc_0.
    lifeCycleController = (Ccac238dc_0)ic.getInterface("lifecycle-controller");
    
  }

  public Object getFcItfDelegate() {
    return impl;
  }

  public void setFcItfDelegate(Object o) {
    // Any object that is not a NamingContext fails here with ClassCastException.
    impl = (NamingContext)o;
  }

  public Object clone() {
    // The copy shares both the delegate and the controller reference, so calls through either
    // object update the same counter.
    Ce67aa7da_0 itf = new Ce67aa7da_0(getFcItfDelegate());
    itf.lifeCycleController = lifeCycleController;
    return itf;
  }


  



  // fcState 2 is the started state
  public Identifier export(Object object, Context context) throws ExportException, JonathanException {
      // Locking the controller makes the fcState check and the counter change one step with
      // respect to other calls on the same controller.
      synchronized(lifeCycleController) {
        if (lifeCycleController.fcState != 2) {
          lifeCycleController.incrementFcInvocationCounter();
        } else {
          lifeCycleController.fcInvocationCounter++;
        }
      }
      try {
        return impl.export(object, context);
      } finally {
        // fcState is read again on exit, so the exit branch can differ from the entry branch if
        // the state changed during the call.
        synchronized(lifeCycleController) {
          if (lifeCycleController.fcState != 2) {
            lifeCycleController.decrementFcInvocationCounter();
          } else {
            lifeCycleController.fcInvocationCounter--;
          }
        }
      }
    
  }



  public Identifier decode(byte[] data, int offset, int length) throws JonathanException {
      // Same counting protocol as export; the buffer arguments go to the delegate unchanged.
      synchronized(lifeCycleController) {
        if (lifeCycleController.fcState != 2) {
          lifeCycleController.incrementFcInvocationCounter();
        } else {
          lifeCycleController.fcInvocationCounter++;
        }
      }
      try {
        return impl.decode(data, offset, length);
      } finally {
        synchronized(lifeCycleController) {
          if (lifeCycleController.fcState != 2) {
            lifeCycleController.decrementFcInvocationCounter();
          } else {
            lifeCycleController.fcInvocationCounter--;
          }
        }
      }
    
  }



  public Identifier decode(UnMarshaller unmarshaller) throws JonathanException {
      // Same counting protocol as export, around the unmarshaller-based decode.
      synchronized(lifeCycleController) {
        if (lifeCycleController.fcState != 2) {
          lifeCycleController.incrementFcInvocationCounter();
        } else {
          lifeCycleController.fcInvocationCounter++;
        }
      }
      try {
        return impl.decode(unmarshaller);
      } finally {
        synchronized(lifeCycleController) {
          if (lifeCycleController.fcState != 2) {
            lifeCycleController.decrementFcInvocationCounter();
          } else {
            lifeCycleController.fcInvocationCounter--;
          }
        }
      }
    
  }



}
