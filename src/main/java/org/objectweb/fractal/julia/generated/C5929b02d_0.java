/*
 * Forwards the three Component methods to the implementation object stored by setFcItfImpl, after
 * checking that one is present.
 */
package org.objectweb.fractal.julia.generated;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.NoSuchInterfaceException;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.julia.BasicComponentInterface;
import org.objectweb.fractal.julia.loader.Generated;

/**
 * Interface object for Component; every call goes to impl. Created with a null owner, this object
 * becomes its own owner, hence it implements Component itself.
 */
public class C5929b02d_0 extends BasicComponentInterface
  implements Component, Generated
{
  public C5929b02d_0 ()
  {
    super ();
  }

  public C5929b02d_0 (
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
   * Stays null until setFcItfImpl stores a target; each forwarding method then throws
   * NullPointerException with an explanatory message.
   */
  private Component impl;

  public String getFcGeneratorParameters ()
  {
    return "((org.objectweb.fractal.julia.asm.InterfaceClassGenerator org.objectweb.fractal.julia.BasicComponentInterface) (org.objectweb.fractal.api.Component))";
  }

  public Object getFcItfImpl ()
  {
    return impl;
  }

  public void setFcItfImpl (final Object itfImpl)
  {
    // A non-Component argument fails here with ClassCastException; null is accepted and later
    // makes each call throw.
    impl = (Component) itfImpl;
  }

  public Type getFcType ()
  {
    // One read of the field: the check and the call use the same target.
    Component impl = this.impl;
    // Without a target the call fails fast with a descriptive NullPointerException instead of an
    // unexplained one from impl.getFcType().
    if (impl == null) {
      throw new NullPointerException ("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");
    }
    return impl.getFcType();
  }

  public Object[] getFcInterfaces ()
  {
    Component impl = this.impl;
    if (impl == null) {
      throw new NullPointerException ("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");
    }
    return impl.getFcInterfaces();
  }

  public Object getFcInterface (final String interfaceName)
    throws NoSuchInterfaceException
  {
    Component impl = this.impl;
    if (impl == null) {
      throw new NullPointerException ("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");
    }
    // A NoSuchInterfaceException for an unknown name comes from impl and passes to the caller
    // unchanged.
    return impl.getFcInterface(interfaceName);
  }
}
