/*
 * Lets a component interface object act as a TypeFactory by passing each call on to a delegate
 * object held in impl. setFcItfImpl must store a delegate before the factory methods are used.
 * Each factory method checks for a missing delegate, then passes its arguments unchanged and
 * returns the delegate's result, so the delegate's InstantiationException reaches the caller
 * untouched.
 */
package org.objectweb.fractal.julia.generated;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.api.type.ComponentType;
import org.objectweb.fractal.api.type.InterfaceType;
import org.objectweb.fractal.api.type.TypeFactory;
import org.objectweb.fractal.julia.BasicComponentInterface;
import org.objectweb.fractal.julia.loader.Generated;

public class C27b194e4_0 extends BasicComponentInterface
  implements TypeFactory, Generated
{
  public C27b194e4_0 ()
  {
    super ();
  }

  public C27b194e4_0 (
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
   * Delegate that receives every TypeFactory call; while it is null, both factory methods throw
   * instead of forwarding.
   */
  private TypeFactory impl;

  public String getFcGeneratorParameters ()
  {
    // Constant descriptor naming the builder classes, the base class and the one interface this
    // class implements; every call returns the same string.
    return "((org.objectweb.fractal.julia.asm.InterfaceClassGenerator org.objectweb.fractal.julia.BasicComponentInterface) (org.objectweb.fractal.api.type.TypeFactory))";
  }

  public Object getFcItfImpl ()
  {
    return impl;
  }

  public void setFcItfImpl (final Object itfImpl)
  {
    // The cast makes a non-TypeFactory argument fail here with ClassCastException rather than at
    // the first forwarded call; null is accepted and leaves the interface unbound.
    impl = (TypeFactory) itfImpl;
  }

  public InterfaceType createFcItfType (final String name,
                                        final String signature,
                                        final boolean isClient,
                                        final boolean isOptional,
                                        final boolean isCollection)
    throws org.objectweb.fractal.api.factory.InstantiationException
  {
    // The field is read once into a local, so the null check and the call use the same delegate
    // even if setFcItfImpl replaces it between them.
    TypeFactory impl = this.impl;
    if (impl == null) {
      throw new NullPointerException ("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");
    }
    return impl.createFcItfType(name, signature, isClient, isOptional, isCollection);
  }

  public ComponentType createFcType (final InterfaceType[] itfTypes)
    throws org.objectweb.fractal.api.factory.InstantiationException
  {
    TypeFactory impl = this.impl;
    if (impl == null) {
      throw new NullPointerException ("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");
    }
    return impl.createFcType(itfTypes);
  }
}
