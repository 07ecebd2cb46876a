/*
 * Implements the MarshallerFactory interface as a Fractal component interface that forwards each
 * factory call to a delegate held in impl, which setFcItfImpl assigns and getFcItfImpl returns.
 * Both constructors hand their arguments to BasicComponentInterface. Every forwarding method
 * throws NullPointerException while impl is null.
 */
package org.objectweb.fractal.julia.generated;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.julia.BasicComponentInterface;
import org.objectweb.fractal.julia.loader.Generated;
import org.objectweb.jonathan.apis.presentation.MarshallerFactory;

public class Cfe6f1572_0
    extends BasicComponentInterface
    implements MarshallerFactory, Generated
{
    /**
     * Receives every forwarded call; null until setFcItfImpl supplies an object.
     */
    private MarshallerFactory impl;

    public
    Cfe6f1572_0()
    {
        super();
    }

    public
    Cfe6f1572_0(
        Component owner,
        String name,
        Type itfType,
        boolean isInternalInterface,
        Object itfImpl)
    {
        super(owner, name, itfType, isInternalInterface, itfImpl);
    }

      
    public String
    getFcGeneratorParameters()
    {
        // Describes the generator class, the base class and the implemented interface as a nested
        // list.
        return "((org.objectweb.fractal.julia.asm.InterfaceClassGenerator org.objectweb.fractal.julia.BasicComponentInterface) " +
               "(org.objectweb.jonathan.apis.presentation.MarshallerFactory))";
    }  
        
  public Object getFcItfImpl() {
    return impl;
  }

  public void setFcItfImpl(Object itfImpl) {
    // The cast throws ClassCastException for an object that is not a MarshallerFactory, while null
    // is accepted and makes later calls fail.
    this.impl = (MarshallerFactory) itfImpl;
  }

  public org.objectweb.jonathan.apis.presentation.UnMarshaller newUnMarshaller(org.objectweb.jonathan.apis.resources.ChunkProvider p0) {
    // An explicit check replaces the bare NullPointerException with a message about unbound
    // interfaces.
    if (this.impl == null)
      throw new java.lang.NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");
    else
      return this.impl.newUnMarshaller(p0);
  }

  public org.objectweb.jonathan.apis.presentation.UnMarshaller newUnMarshaller(org.objectweb.jonathan.apis.resources.Chunk p0, int p1) {
    if (this.impl == null)
      throw new java.lang.NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");
    else
      return this.impl.newUnMarshaller(p0, p1);
  }

  public org.objectweb.jonathan.apis.presentation.Marshaller newMarshaller() {
    if (this.impl == null)
      throw new java.lang.NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");
    else
      return this.impl.newMarshaller();
  }

}
