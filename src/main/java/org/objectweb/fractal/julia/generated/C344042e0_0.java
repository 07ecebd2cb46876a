package org.objectweb.fractal.julia.generated;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.api.control.NameController;
import org.objectweb.fractal.julia.BasicComponentInterface;
import org.objectweb.fractal.julia.loader.Generated;

public class C344042e0_0 extends BasicComponentInterface
  implements NameController, Generated
{
  public C344042e0_0 ()
  {
    super ();
  }

  public C344042e0_0 (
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
   * The name controller that actually stores the name; null while the interface is unbound.
   */
  private NameController impl;

  public String getFcGeneratorParameters ()
  {
    return "((org.objectweb.fractal.julia.asm.InterfaceClassGenerator org.objectweb.fractal.julia.BasicComponentInterface) (org.objectweb.fractal.api.control.NameController))";
  }

  public Object getFcItfImpl ()
  {
    return impl;
  }

  public void setFcItfImpl (final Object itfImpl)
  {
    // Casting here rejects a delegate that is not a NameController as soon as it is set.
    impl = (NameController) itfImpl;
  }

  public void setFcName (final String name)
  {
    // Reading the field into a local once keeps the null test and the forwarded call on the same
    // delegate.
    NameController impl = this.impl;
    if (impl == null) {
      throw new NullPointerException ("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");
    }
    impl.setFcName(name);
  }

  public String getFcName ()
  {
    NameController impl = this.impl;
    if (impl == null) {
      throw new NullPointerException ("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");
    }
    return impl.getFcName();
  }
}
