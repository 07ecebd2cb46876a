/*
 * Places a counting layer in front of a Protocol delegate. Each of its three operations is
 * bracketed by an increment and a decrement of an invocation counter kept on a Ccac238dc_0
 * controller, which is found under the name lifecycle-controller. The controller reference comes
 * from initFcController and the delegate from the one-argument constructor or setFcItfDelegate,
 * and both must be in place before the first Protocol call. Locks on the controller are held only
 * for the counter updates, never during the delegate call.
 */
package org.objectweb.fractal.julia.generated;

import java.util.Properties;

import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.Interceptor;
import org.objectweb.fractal.julia.loader.Generated;
import org.objectweb.jonathan.apis.kernel.Context;
import org.objectweb.jonathan.apis.kernel.JonathanException;
import org.objectweb.jonathan.apis.protocols.Protocol;
import org.objectweb.jonathan.apis.protocols.ProtocolGraph;
import org.objectweb.jonathan.apis.protocols.SessionIdentifier;

/**
 * Lifecycle interceptor for the Protocol interface.
 */
public class C68924b9d_0 implements Protocol,Generated,Interceptor {

// -------------------------------------------------------------------------
// Constructors
// -------------------------------------------------------------------------

  public C68924b9d_0 () {
  }

  /**
   * Casts through setFcItfDelegate, so passing an object that does not implement Protocol throws
   * ClassCastException.
   */
  public C68924b9d_0 (final Object o) {
    setFcItfDelegate(o);
  }

// -------------------------------------------------------------------------
// Generator methods
// -------------------------------------------------------------------------
  
  public String getFcGeneratorParameters(){
    return "((org.objectweb.fractal.julia.asm.InterceptorClassGenerator org.objectweb.fractal.julia.asm.LifeCycleCodeGenerator) java.lang.Object (org.objectweb.jonathan.apis.protocols.Protocol) (org.objectweb.fractal.julia.generated.C3d06d42e_0 org.objectweb.fractal.julia.generated.C3aa6a740_0 org.objectweb.fractal.julia.generated.Cda074c35_0 org.objectweb.fractal.julia.generated.Ccac238dc_0 org.objectweb.fractal.julia.generated.C670a211_0) in)";
  }
  
// -------------------------------------------------------------------------
// Methods from Controller interface
// -------------------------------------------------------------------------

  // lifecycle coordinator; while its fcState is 2 the invocation counter is updated directly
  private Ccac238dc_0 lc; 
  
  public void initFcController (final InitializationContext ic) {
    try {
      // If the lookup or the cast fails, the throwable escapes unwrapped through rethrow and lc
      // keeps its previous value.
      lc = (Ccac238dc_0)ic.getInterface("lifecycle-controller");
    } catch (final Throwable th) {
      throw rethrow(th);
    }
  }

// -------------------------------------------------------------------------
// Methods from Interceptor interface
// -------------------------------------------------------------------------
  
  private Protocol impl;
  
  public Object getFcItfDelegate () {
    return impl;
  }
  
  public void setFcItfDelegate (final Object o) {
    impl = (Protocol)o;
  }
  
  public Object clone () {
    // Both instances end up wrapping one delegate and one controller, so their calls add to the
    // same counter.
    final C68924b9d_0 clone = new C68924b9d_0(getFcItfDelegate());
    clone.lc=lc;
    return clone;
  }
  
// -------------------------------------------------------------------------
// Methods from Protocol interface
// -------------------------------------------------------------------------

  public SessionIdentifier createSessionIdentifier (final Properties properties,final SessionIdentifier[] identifiers) throws JonathanException {
    try {
      synchronized(lc){
          // Both paths run while this thread holds lc's monitor, the same lock taken by the
          // decrement blocks below and by the other interceptors sharing lc. Two calls entering
          // together therefore raise the count by exactly 2.
          if (lc.fcState != 2){
            lc.incrementFcInvocationCounter();
          } else {
            lc.fcInvocationCounter++;
          }
      }
      final SessionIdentifier result;
      try {
          result = impl.createSessionIdentifier(properties,identifiers);
      } catch (final Throwable e) {
          // Lowers the counter before the delegate's exception moves on, keeping one decrement for
          // each increment even on failure.
          synchronized(lc){
              if (lc.fcState != 2){
                lc.decrementFcInvocationCounter();
              } else {
                lc.fcInvocationCounter--;
              }
          }
          throw e;
      }
      // On success, this balances the increment above, so a completed call leaves the counter at
      // its starting value. For instance, 0 goes to 1 during the call and back to 0 here.
      synchronized(lc){
          if (lc.fcState != 2){
            lc.decrementFcInvocationCounter();
          } else {
            lc.fcInvocationCounter--;
          }
      }
      return result;
    } catch (final Throwable th) {
      // Receives throwables from the inner catch after the counter was restored and rethrows them
      // unchanged.
      throw rethrow(th);
    }
  }

  public ProtocolGraph createProtocolGraph (final ProtocolGraph[] graphs,final Context context) throws JonathanException {
    try {
      synchronized(lc){
          if (lc.fcState != 2){
            lc.incrementFcInvocationCounter();
          } else {
            lc.fcInvocationCounter++;
          }
      }
      final ProtocolGraph result;
      try {
          result = impl.createProtocolGraph(graphs,context);
      } catch (final Throwable e) {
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
      throw rethrow(th);
    }
  }

  public boolean isAnInvocationProtocol () {
    try {
      synchronized(lc){
          if (lc.fcState != 2){
            lc.incrementFcInvocationCounter();
          } else {
            lc.fcInvocationCounter++;
          }
      }
      final boolean result;
      try {
          // The primitive result is held in a final local so it can be returned only after the
          // counter has been lowered.
          result = impl.isAnInvocationProtocol();
      } catch (final Throwable e) {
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
      throw rethrow(th);
    }
  }

  // rethrows the given throwable without declaring checked exceptions
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow (final Throwable thrown) throws T {
    // Throws the argument itself. The generic cast is unchecked, so checked exceptions pass
    // without being declared or wrapped.
    throw (T) thrown;
  }
}
