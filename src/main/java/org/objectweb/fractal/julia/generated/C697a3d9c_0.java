/*
 * Forwards newSkeleton to a SkeletonFactory delegate while counting the call on the lifecycle
 * controller fetched in initFcController. The count is raised under the controller's lock before
 * the delegate is reached and lowered under the same lock after it returns or throws. This class's
 * net contribution to the counter therefore equals its calls still running. The returned
 * RequestSession is passed back untouched.
 */
package org.objectweb.fractal.julia.generated;

import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.Interceptor;
import org.objectweb.fractal.julia.loader.Generated;
import org.objectweb.fractal.rmi.stub.SkeletonFactory;
import org.objectweb.jonathan.apis.kernel.JonathanException;
import org.objectweb.jonathan.apis.protocols.RequestSession;

/**
 * Lifecycle interceptor for {@link SkeletonFactory}.
 */
public class C697a3d9c_0 implements SkeletonFactory,Generated,Interceptor {

// -------------------------------------------------------------------------
// Constructors
// -------------------------------------------------------------------------

  public C697a3d9c_0 () {
  }

  /**
   * Sets the delegate via the casting setter, so a non-SkeletonFactory argument throws
   * ClassCastException here.
   */
  public C697a3d9c_0 (final Object o) {
    setFcItfDelegate(o);
  }

// -------------------------------------------------------------------------
// Generator methods
// -------------------------------------------------------------------------
  
  public String getFcGeneratorParameters(){
    return "((org.objectweb.fractal.julia.asm.InterceptorClassGenerator org.objectweb.fractal.julia.asm.LifeCycleCodeGenerator) java.lang.Object (org.objectweb.fractal.rmi.stub.SkeletonFactory) (org.objectweb.fractal.julia.generated.C3d06d42e_0 org.objectweb.fractal.julia.generated.C3aa6a740_0 org.objectweb.fractal.julia.generated.Cda074c35_0 org.objectweb.fractal.julia.generated.Ccac238dc_0 org.objectweb.fractal.julia.generated.C670a211_0) in)";
  }
  
// -------------------------------------------------------------------------
// Methods from Controller interface
// -------------------------------------------------------------------------

  // lifecycle coordinator; while its fcState is 2 the invocation counter is updated directly
  private Ccac238dc_0 lc; 
  
  public void initFcController (final InitializationContext ic) {
    try {
      // Must be called before newSkeleton, because with lc still null the first synchronized block
      // throws NullPointerException.
      lc = (Ccac238dc_0)ic.getInterface("lifecycle-controller");
    } catch (final Throwable th) {
      throw rethrow(th);
    }
  }

// -------------------------------------------------------------------------
// Methods from Interceptor interface
// -------------------------------------------------------------------------
  
  private SkeletonFactory impl;
  
  public Object getFcItfDelegate () {
    return impl;
  }
  
  public void setFcItfDelegate (final Object o) {
    // Replaces the delegate for calls that start afterwards. A call that has already read impl
    // keeps using the old one.
    impl = (SkeletonFactory)o;
  }
  
  public Object clone () {
    // Shares the delegate and controller with the copy rather than creating new ones.
    final C697a3d9c_0 clone = new C697a3d9c_0(getFcItfDelegate());
    clone.lc=lc;
    return clone;
  }
  
// -------------------------------------------------------------------------
// Methods from SkeletonFactory interface
// -------------------------------------------------------------------------

  public RequestSession newSkeleton (final Object target) throws JonathanException {
    try {
      synchronized(lc){
          // Which update path is used depends only on lc.fcState read inside the lock, and any
          // value other than 2 routes through incrementFcInvocationCounter.
          if (lc.fcState != 2){
            lc.incrementFcInvocationCounter();
          } else {
            lc.fcInvocationCounter++;
          }
      }
      final RequestSession result;
      try {
          result = impl.newSkeleton(target);
      } catch (final Throwable e) {
          // If newSkeleton throws, the counter goes back down here, so a failed call leaves it
          // unchanged overall.
          synchronized(lc){
              if (lc.fcState != 2){
                lc.decrementFcInvocationCounter();
              } else {
                lc.fcInvocationCounter--;
              }
          }
          throw e;
      }
      synchronized(lc){
          if (lc.fcState != 2){
            lc.decrementFcInvocationCounter();
          } else {
            lc.fcInvocationCounter--;
          }
      }
      return result;
    } catch (final Throwable th) {
      // Throws the same throwable caught, JonathanException included, without wrapping it in a
      // RuntimeException.
      throw rethrow(th);
    }
  }

  // rethrows the given throwable without declaring checked exceptions
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow (final Throwable thrown) throws T {
    throw (T) thrown;
  }

}
