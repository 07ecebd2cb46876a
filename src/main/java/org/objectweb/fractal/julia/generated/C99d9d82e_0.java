/*
 * Wraps a Scheduler delegate so that each of its calls is counted on a shared lifecycle controller
 * object. The counter rises before the delegate runs and falls in a finally block afterwards, both
 * under that object's lock. initFcController must run before any Scheduler method, because every
 * one of them synchronizes on lifeCycle, and a null field makes that throw NullPointerException.
 * The delegate is set through the constructor or setFcItfDelegate, and clone copies both the
 * delegate and the controller reference.
 */
package org.objectweb.fractal.julia.generated;

import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.Interceptor;
import org.objectweb.fractal.julia.loader.Generated;
import org.objectweb.jonathan.apis.resources.Job;
import org.objectweb.jonathan.apis.resources.Scheduler;

public class C99d9d82e_0 implements Scheduler, Generated, Interceptor {

  public C99d9d82e_0 () {
  }

  public C99d9d82e_0 (Object impl) {
    setFcItfDelegate(impl);
  }

  public String getFcGeneratorParameters () {
    return "((org.objectweb.fractal.julia.asm.InterceptorClassGenerator org.objectweb.fractal.julia.asm.LifeCycleCodeGenerator) java.lang.Object (org.objectweb.jonathan.apis.resources.Scheduler) (org.objectweb.fractal.julia.generated.C3d06d42e_0 org.objectweb.fractal.julia.generated.C3aa6a740_0 org.objectweb.fractal.julia.generated.Cda074c35_0 org.objectweb.fractal.julia.generated.Ccac238dc_0 org.objectweb.fractal.julia.generated.C670a211_0) in)";
  }

  /**
   * Looks up the "lifecycle-controller" interface from the context and casts it; any failure,
   * including a ClassCastException from the cast, is rethrown unchanged through rethrow rather
   * than wrapped.
   */
  public void initFcController (InitializationContext ic) {
    try {
      lifeCycle = (Ccac238dc_0)ic.getInterface("lifecycle-controller");
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Receives every forwarded call; the cast in setFcItfDelegate throws ClassCastException for an
   * object that is not a Scheduler.
   */
  private Scheduler impl;
  /**
   * Shared controller whose monitor guards fcState and fcInvocationCounter; it stays null until
   * initFcController assigns it.
   */
  private Ccac238dc_0 lifeCycle;

  public Object getFcItfDelegate () {
    return impl;
  }

  public void setFcItfDelegate (Object impl) {
    this.impl = (Scheduler)impl;
  }

  /**
   * The copy shares the same delegate and controller, so calls made through either instance add to
   * one counter.
   */
  public Object clone () {
    C99d9d82e_0 clone = new C99d9d82e_0(getFcItfDelegate());
    clone.lifeCycle = lifeCycle;
    return clone;
  }

  public Job newJob () {
    Job result = null;
    // When fcState equals 2 the counter is incremented inline under the lock; in any other state
    // the step is left to incrementFcInvocationCounter, also called while holding the lock.
    synchronized (lifeCycle) {
      if (lifeCycle.fcState == 2) {
        ++lifeCycle.fcInvocationCounter;
      } else {
        lifeCycle.incrementFcInvocationCounter();
      }
    }
    try {
      // The delegate runs outside the lock, so other calls and the controller's own code are not
      // blocked while it is in progress.
      result = impl.newJob();
    } finally {
      synchronized (lifeCycle) {
        if (lifeCycle.fcState == 2) {
          --lifeCycle.fcInvocationCounter;
        } else {
          lifeCycle.decrementFcInvocationCounter();
        }
      }
    }
    return result;
  }

  public Job getCurrent () {
    Job result = null;
    synchronized (lifeCycle) {
      if (lifeCycle.fcState == 2) {
        ++lifeCycle.fcInvocationCounter;
      } else {
        lifeCycle.incrementFcInvocationCounter();
      }
    }
    try {
      result = impl.getCurrent();
    } finally {
      synchronized (lifeCycle) {
        if (lifeCycle.fcState == 2) {
          --lifeCycle.fcInvocationCounter;
        } else {
          lifeCycle.decrementFcInvocationCounter();
        }
      }
    }
    return result;
  }

  public void enter () {
    synchronized (lifeCycle) {
      if (lifeCycle.fcState == 2) {
        ++lifeCycle.fcInvocationCounter;
      } else {
        lifeCycle.incrementFcInvocationCounter();
      }
    }
    try {
      impl.enter();
    } finally {
      synchronized (lifeCycle) {
        if (lifeCycle.fcState == 2) {
          --lifeCycle.fcInvocationCounter;
        } else {
          lifeCycle.decrementFcInvocationCounter();
        }
      }
    }
  }

  /**
   * The counter stays raised for the whole time the delegate blocks, so a long wait keeps the
   * count up until it returns or is interrupted.
   */
  public void wait (Object m, long timeout) throws InterruptedException {
    synchronized (lifeCycle) {
      if (lifeCycle.fcState == 2) {
        ++lifeCycle.fcInvocationCounter;
      } else {
        lifeCycle.incrementFcInvocationCounter();
      }
    }
    try {
      impl.wait(m, timeout);
    } finally {
      synchronized (lifeCycle) {
        if (lifeCycle.fcState == 2) {
          --lifeCycle.fcInvocationCounter;
        } else {
          lifeCycle.decrementFcInvocationCounter();
        }
      }
    }
  }

  public void wait (Object m) throws InterruptedException {
    synchronized (lifeCycle) {
      if (lifeCycle.fcState == 2) {
        ++lifeCycle.fcInvocationCounter;
      } else {
        lifeCycle.incrementFcInvocationCounter();
      }
    }
    try {
      impl.wait(m);
    } finally {
      synchronized (lifeCycle) {
        if (lifeCycle.fcState == 2) {
          --lifeCycle.fcInvocationCounter;
        } else {
          lifeCycle.decrementFcInvocationCounter();
        }
      }
    }
  }

  public void notify (Object m) {
    synchronized (lifeCycle) {
      if (lifeCycle.fcState == 2) {
        ++lifeCycle.fcInvocationCounter;
      } else {
        lifeCycle.incrementFcInvocationCounter();
      }
    }
    try {
      impl.notify(m);
    } finally {
      synchronized (lifeCycle) {
        if (lifeCycle.fcState == 2) {
          --lifeCycle.fcInvocationCounter;
        } else {
          lifeCycle.decrementFcInvocationCounter();
        }
      }
    }
  }

  public void notifyAll (Object m) {
    synchronized (lifeCycle) {
      if (lifeCycle.fcState == 2) {
        ++lifeCycle.fcInvocationCounter;
      } else {
        lifeCycle.incrementFcInvocationCounter();
      }
    }
    try {
      impl.notifyAll(m);
    } finally {
      synchronized (lifeCycle) {
        if (lifeCycle.fcState == 2) {
          --lifeCycle.fcInvocationCounter;
        } else {
          lifeCycle.decrementFcInvocationCounter();
        }
      }
    }
  }

  public void yield () {
    synchronized (lifeCycle) {
      if (lifeCycle.fcState == 2) {
        ++lifeCycle.fcInvocationCounter;
      } else {
        lifeCycle.incrementFcInvocationCounter();
      }
    }
    try {
      impl.yield();
    } finally {
      synchronized (lifeCycle) {
        if (lifeCycle.fcState == 2) {
          --lifeCycle.fcInvocationCounter;
        } else {
          lifeCycle.decrementFcInvocationCounter();
        }
      }
    }
  }

  public void escape () {
    synchronized (lifeCycle) {
      if (lifeCycle.fcState == 2) {
        ++lifeCycle.fcInvocationCounter;
      } else {
        lifeCycle.incrementFcInvocationCounter();
      }
    }
    try {
      impl.escape();
    } finally {
      synchronized (lifeCycle) {
        if (lifeCycle.fcState == 2) {
          --lifeCycle.fcInvocationCounter;
        } else {
          lifeCycle.decrementFcInvocationCounter();
        }
      }
    }
  }

  // Rethrows any throwable, checked or not, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow (Throwable thrown) throws T {
    // The unchecked cast lets type inference pick an unchecked T at the call site, so checked
    // throwables pass through without a throws clause; the RuntimeException return type only lets
    // callers write "throw rethrow(...)".
    throw (T)thrown;
  }
}
