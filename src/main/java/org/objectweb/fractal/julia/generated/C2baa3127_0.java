package org.objectweb.fractal.julia.generated;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.julia.BasicComponentInterface;
import org.objectweb.fractal.julia.loader.Generated;
import org.objectweb.jonathan.apis.kernel.JonathanException;
import org.objectweb.jonathan.apis.protocols.ip.IpConnection;
import org.objectweb.jonathan.apis.protocols.ip.IpSession;
import org.objectweb.jonathan.apis.protocols.ip.TcpIpConnectionMgr;
import org.objectweb.jonathan.apis.protocols.ip.TcpIpSrvConnectionFactory;

public class C2baa3127_0 extends BasicComponentInterface
  implements TcpIpConnectionMgr, Generated
{
  public C2baa3127_0 ()
  {
    super ();
  }

  public C2baa3127_0 (
    final Component owner,
    final String name,
    final Type type,
    final boolean isInternal,
    final Object itfImpl
  )
  {
    super (owner, name, type, isInternal, itfImpl);
  }

  /**
   * Holds the connection manager that does the real work; null means the interface is not bound,
   * and every forwarded call then throws.
   */
  private TcpIpConnectionMgr impl;

  public String getFcGeneratorParameters ()
  {
    return "((org.objectweb.fractal.julia.asm.InterfaceClassGenerator org.objectweb.fractal.julia.BasicComponentInterface) (org.objectweb.jonathan.apis.protocols.ip.TcpIpConnectionMgr))";
  }

  public Object getFcItfImpl ()
  {
    return impl;
  }

  public void setFcItfImpl (final Object itfImpl)
  {
    // A delegate of the wrong type fails at this cast with ClassCastException, not later during a
    // call.
    impl = (TcpIpConnectionMgr) itfImpl;
  }

  public IpConnection newCltConnection (final String host,
                                        final int port,
                                        final IpSession session)
    throws JonathanException
  {
    // Copying the field to a local keeps the checked delegate and the called delegate the same
    // object if another thread calls setFcItfImpl meanwhile.
    TcpIpConnectionMgr impl = this.impl;
    if (impl == null) {
      throw new NullPointerException ("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");
    }
    return impl.newCltConnection(host, port, session);
  }

  public TcpIpSrvConnectionFactory newSrvConnectionFactory (final int port)
    throws JonathanException
  {
    TcpIpConnectionMgr impl = this.impl;
    if (impl == null) {
      throw new NullPointerException ("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");
    }
    return impl.newSrvConnectionFactory(port);
  }

  public String getCanonicalHostName (final String hostName)
  {
    // Unlike the other two methods, this one declares no checked exception, so only the unbound
    // case or a runtime failure in the delegate can escape.
    TcpIpConnectionMgr impl = this.impl;
    if (impl == null) {
      throw new NullPointerException ("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");
    }
    return impl.getCanonicalHostName(hostName);
  }
}
