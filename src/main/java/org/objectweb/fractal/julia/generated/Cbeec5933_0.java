/*
 * Exposes a Scheduler through a component interface object whose private impl field is the target
 * of every call. Each Scheduler method reads impl once into a local, throws NullPointerException
 * when it is null, and otherwise passes its arguments and result through unchanged. Calls
 * therefore succeed only once setFcItfImpl has stored a non-null Scheduler.
 */
package org.objectweb.fractal.julia.generated;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.julia.BasicComponentInterface;
import org.objectweb.fractal.julia.loader.Generated;
import org.objectweb.jonathan.apis.resources.Job;
import org.objectweb.jonathan.apis.resources.Scheduler;

/**
 * Fractal interface object for the Jonathan Scheduler; each call is forwarded to impl.
 */
public class Cbeec5933_0 extends BasicComponentInterface implements Scheduler, Generated {

  public Cbeec5933_0 () {
    super();
  }

  /**
   * Hands impl to the superclass constructor; this class's own impl field is written only by
   * setFcItfImpl, where the cast to Scheduler happens.
   */
  public Cbeec5933_0 (Component owner, String name, Type t, boolean isInternal, Object impl) {
    super(owner, name, t, isInternal, impl);
  }

  /**
   * Returns a constant string naming the InterfaceClassGenerator, the BasicComponentInterface base
   * class and the Scheduler interface that this class combines.
   */
  public String getFcGeneratorParameters () {
    return "((org.objectweb.fractal.julia.asm.InterfaceClassGenerator org.objectweb.fractal.julia.BasicComponentInterface) (org.objectweb.jonathan.apis.resources.Scheduler))";
  }

  /**
   * Typed target of all forwarded calls; it is null until setFcItfImpl assigns it.
   */
  private Scheduler impl;

  public Object getFcItfImpl () {
    return impl;
  }

  public void setFcItfImpl (Object impl) {
    // A non-Scheduler argument fails here with ClassCastException; null is accepted and makes
    // every later call throw again.
    this.impl = (Scheduler)impl;
  }

  public Job newJob () {
    // Copying the field to a local makes the null check and the call use the same reference, even
    // if setFcItfImpl runs in between on another thread.
    Scheduler impl = this.impl;
    // A null impl means an unbound or client-side interface, reported with an explanatory message.
    if (impl == null) {
      throw new NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");
    }
    // The Job returned by the target is returned as it is.
    return impl.newJob();
  }

  public Job getCurrent () {
    Scheduler impl = this.impl;
    if (impl == null) {
      throw new NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");
    }
    return impl.getCurrent();
  }

  public void yield () {
    Scheduler impl = this.impl;
    if (impl == null) {
      throw new NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");
    }
    // Qualified call: an unqualified yield() is not allowed since Java 14.
    impl.yield();
  }

  /**
   * The wait and notify methods below overload those of Object (they take the lock as argument).
   */
  public void wait (Object lock) throws InterruptedException {
    Scheduler impl = this.impl;
    if (impl == null) {
      throw new NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");
    }
    // Calls Scheduler.wait(Object) on the target, not Object.wait on this object; the Object
    // argument selects that overload.
    impl.wait(lock);
  }

  public void wait (Object lock, long timeout) throws InterruptedException {
    Scheduler impl = this.impl;
    if (impl == null) {
      throw new NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");
    }
    // A (Object, long) call matches only the Scheduler overload, so the timeout goes to the target
    // and not to Object.wait(long).
    impl.wait(lock, timeout);
  }

  public void notify (Object lock) {
    Scheduler impl = this.impl;
    if (impl == null) {
      throw new NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");
    }
    impl.notify(lock);
  }

  public void notifyAll (Object lock) {
    Scheduler impl = this.impl;
    if (impl == null) {
      throw new NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");
    }
    impl.notifyAll(lock);
  }

  public void escape () {
    Scheduler impl = this.impl;
    if (impl == null) {
      throw new NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");
    }
    // Forwarded with no arguments, like enter below.
    impl.escape();
  }

  public void enter () {
    Scheduler impl = this.impl;
    if (impl == null) {
      throw new NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");
    }
    impl.enter();
  }
}
