/*
 * Presents a component's Protocol interface by forwarding session-identifier creation,
 * protocol-graph creation and the invocation-protocol query to one target held in impl. The target
 * must be stored through setFcItfImpl first. While it is null, each of the three forwarded methods
 * throws NullPointerException with the same message. Results and JonathanException from the target
 * pass back to the caller unchanged.
 */
package org.objectweb.fractal.julia.generated;

public class C4adf5282_0 extends org.objectweb.fractal.julia.BasicComponentInterface implements org.objectweb.jonathan.apis.protocols.Protocol,org.objectweb.fractal.julia.loader.Generated {

  /**
   * Replaced only by setFcItfImpl, and the three Protocol methods read it without locking.
   */
  private org.objectweb.jonathan.apis.protocols.Protocol impl;

  public C4adf5282_0 () {
  }

  public C4adf5282_0 (org.objectweb.fractal.api.Component component,String name,org.objectweb.fractal.api.Type type,boolean internal,Object itfImpl) {
    super(component,name,type,internal,itfImpl);
  }

  public String getFcGeneratorParameters () {
    return "((org.objectweb.fractal.julia.asm.InterfaceClassGenerator org.objectweb.fractal.julia.BasicComponentInterface) (org.objectweb.jonathan.apis.protocols.Protocol))";
  }

  public Object getFcItfImpl () {
    return this.impl;
  }

  public void setFcItfImpl (Object o) {
    // A non-Protocol object fails here with ClassCastException before it can be stored.
    this.impl = (org.objectweb.jonathan.apis.protocols.Protocol) o;
  }

  public org.objectweb.jonathan.apis.protocols.SessionIdentifier createSessionIdentifier (java.util.Properties properties,org.objectweb.jonathan.apis.protocols.SessionIdentifier[] identifiers) throws org.objectweb.jonathan.apis.kernel.JonathanException { 
    // Taking a single read of the field keeps the check and the call on one target.
    org.objectweb.jonathan.apis.protocols.Protocol impl = this.impl;
    if (impl == null) {
      throw new NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");
    }
    // Both arguments are handed over as given, so null properties or arrays reach the target
    // unchanged.
    return impl.createSessionIdentifier(properties,identifiers);
  }

  public org.objectweb.jonathan.apis.protocols.ProtocolGraph createProtocolGraph (org.objectweb.jonathan.apis.protocols.ProtocolGraph[] graphs,org.objectweb.jonathan.apis.kernel.Context context) throws org.objectweb.jonathan.apis.kernel.JonathanException { 
    org.objectweb.jonathan.apis.protocols.Protocol impl = this.impl;
    if (impl == null) {
      throw new NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");
    }
    return impl.createProtocolGraph(graphs,context);
  }

  public boolean isAnInvocationProtocol () {
    org.objectweb.jonathan.apis.protocols.Protocol impl = this.impl;
    if (impl == null) {
      throw new NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");
    }
    return impl.isAnInvocationProtocol();
  }

}
