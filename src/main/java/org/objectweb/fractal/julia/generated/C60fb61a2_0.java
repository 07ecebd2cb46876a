/*
 * Wraps a TcpIpConnectionMgr delegate so that every call made through it is counted on a lifecycle
 * controller object fetched during initialization. initFcController has to run before any
 * forwarded method, and the delegate has to be set through the one-argument constructor or
 * setFcItfDelegate. Each forwarded method raises the controller's invocation counter under the
 * controller's monitor, calls the delegate with the lock released, then lowers the counter whether
 * the delegate returns or throws. The delegate and the controller are the only state, and clone
 * shares both with the copy.
 */
package org.objectweb.fractal.julia.generated;

import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.Interceptor;
import org.objectweb.fractal.julia.loader.Generated;
import org.objectweb.jonathan.apis.kernel.JonathanException;
import org.objectweb.jonathan.apis.protocols.ip.IpConnection;
import org.objectweb.jonathan.apis.protocols.ip.IpSession;
import org.objectweb.jonathan.apis.protocols.ip.TcpIpConnectionMgr;
import org.objectweb.jonathan.apis.protocols.ip.TcpIpSrvConnectionFactory;

/**
 * Lifecycle interceptor for the TCP/IP connection manager.
 */
public class C60fb61a2_0 implements TcpIpConnectionMgr,Generated,Interceptor {

// -------------------------------------------------------------------------
// Constructors
// -------------------------------------------------------------------------

  public C60fb61a2_0 () {
  }

  public C60fb61a2_0 (final Object o) {
    // Goes through setFcItfDelegate, so an argument that is not a TcpIpConnectionMgr fails the
    // construction with a ClassCastException.
    setFcItfDelegate(o);
  }

// -------------------------------------------------------------------------
// Generator methods
// -------------------------------------------------------------------------
  
  public String getFcGeneratorParameters(){
    return "((org.objectweb.fractal.julia.asm.InterceptorClassGenerator org.objectweb.fractal.julia.asm.LifeCycleCodeGenerator) java.lang.Object (org.objectweb.jonathan.apis.protocols.ip.TcpIpConnectionMgr) (org.objectweb.fractal.julia.generated.C3d06d42e_0 org.objectweb.fractal.julia.generated.C3aa6a740_0 org.objectweb.fractal.julia.generated.Cda074c35_0 org.objectweb.fractal.julia.generated.Ccac238dc_0 org.objectweb.fractal.julia.generated.C670a211_0) in)";
  }
  
// -------------------------------------------------------------------------
// Methods from Controller interface
// -------------------------------------------------------------------------

  // lifecycle coordinator; while its fcState is 2 the invocation counter is updated directly
  private Ccac238dc_0 lc; 
  
  public void initFcController (final InitializationContext ic) {
    try {
      // A controller that is not a Ccac238dc_0 fails the cast here, and that ClassCastException,
      // like any error from getInterface, leaves through rethrow unwrapped. Until this succeeds lc
      // stays null, and every forwarded call fails at its first synchronized block with a
      // NullPointerException.
      lc = (Ccac238dc_0)ic.getInterface("lifecycle-controller");
    } catch (final Throwable th) {
      throw rethrow(th);
    }
  }

// -------------------------------------------------------------------------
// Methods from Interceptor interface
// -------------------------------------------------------------------------
  
  private TcpIpConnectionMgr impl;
  
  public Object getFcItfDelegate () {
    return impl;
  }
  
  public void setFcItfDelegate (final Object o) {
    // null is accepted and stored. A forwarded call then throws a NullPointerException after the
    // counter was raised, and the inner catch lowers it again.
    impl = (TcpIpConnectionMgr)o;
  }
  
  public Object clone () {
    // The copy holds the same delegate and the same controller references, so calls through either
    // instance move one shared counter.
    final C60fb61a2_0 clone = new C60fb61a2_0(getFcItfDelegate());
    clone.lc=lc;
    return clone;
  }
  
// -------------------------------------------------------------------------
// Methods from TcpIpConnectionMgr interface
// -------------------------------------------------------------------------

  public IpConnection newCltConnection (final String host,final int port,final IpSession session) throws JonathanException {
    try {
      synchronized(lc){
          // The branch is chosen from fcState as it stands at this moment. The matching decrement
          // reads fcState again and may take the other branch if the state changed during the
          // call.
          if (lc.fcState != 2){
            lc.incrementFcInvocationCounter();
          } else {
            lc.fcInvocationCounter++;
          }
      }
      final IpConnection result;
      try {
          // Runs outside the monitor, so other calls and code synchronizing on lc are not held up
          // while the connection is made.
          result = impl.newCltConnection(host,port,session);
      } catch (final Throwable e) {
          // Undoes the increment before the failure propagates, so a call that throws leaves the
          // counter where it started. For example, a counter at 3 goes to 4, the delegate throws,
          // and it drops back to 3.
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
      // Catches the throwable from the inner block, whose count is already undone, as well as
      // anything from the synchronized blocks. It throws the same object again unchanged, a
      // checked JonathanException included.
      throw rethrow(th);
    }
  }

  public TcpIpSrvConnectionFactory newSrvConnectionFactory (final int port) throws JonathanException {
    try {
      synchronized(lc){
          if (lc.fcState != 2){
            lc.incrementFcInvocationCounter();
          } else {
            lc.fcInvocationCounter++;
          }
      }
      final TcpIpSrvConnectionFactory result;
      try {
          result = impl.newSrvConnectionFactory(port);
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

  public String getCanonicalHostName (final String hostName) {
    try {
      synchronized(lc){
          if (lc.fcState != 2){
            lc.incrementFcInvocationCounter();
          } else {
            lc.fcInvocationCounter++;
          }
      }
      final String result;
      try {
          result = impl.getCanonicalHostName(hostName);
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
    // The unchecked cast is erased, so the original object is thrown as is and callers need not
    // declare or wrap checked types. The declared return is never produced and only lets call
    // sites write throw rethrow(...).
    throw (T) thrown;
  }

}
