/*
 * Presents a component interface that forwards each Loader call to a delegate held in the impl
 * field. setFcItfImpl must supply that delegate before any Loader method is used. Each forwarding
 * method reads impl once into a local, throws NullPointerException with a fixed message when it is
 * null, and otherwise returns the delegate's result unchanged. getFcGeneratorParameters reports a
 * descriptor naming the generator class, the base class and the Loader interface.
 */
package org.objectweb.fractal.julia.generated;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.julia.BasicComponentInterface;
import org.objectweb.fractal.julia.loader.Generated;
import org.objectweb.fractal.julia.loader.Loader;

public class Cee1d77bd_0 extends BasicComponentInterface
  implements
    Loader,
    Generated
{

  /**
   * This constructor does not set impl, so every Loader call throws NullPointerException until
   * setFcItfImpl provides a delegate.
   */
  public Cee1d77bd_0 ()
  {
    super();
  }

  public Cee1d77bd_0 (Component owner, String name, Type itfType,
      boolean isFcInternalItf, Object impl)
  {
    super(owner, name, itfType, isFcInternalItf, impl);
  }

  public String getFcGeneratorParameters ()
  {
    // The first parenthesised group holds the generator class and the base class, and the second
    // group lists the implemented interface.
    return "((org.objectweb.fractal.julia.asm.InterfaceClassGenerator org.objectweb.fractal.julia.BasicComponentInterface) (org.objectweb.fractal.julia.loader.Loader))";
  }

  /**
   * Typing the delegate as Loader means the cast happens once, in setFcItfImpl, rather than on
   * every forwarded call.
   */
  private Loader impl;

  public Object getFcItfImpl ()
  {
    return impl;
  }

  public void setFcItfImpl (Object o)
  {
    // A non-Loader argument fails here with ClassCastException, while null is accepted and returns
    // the interface to its unbound state.
    impl = (Loader)o;
  }

  public java.lang.Object newObject (org.objectweb.fractal.julia.loader.Tree node, 
      java.lang.Object composite)
    throws java.lang.Exception
  {
    // Copying impl into a local keeps the null check and the forwarded call on the same reference,
    // even if setFcItfImpl replaces the field in between.
    Loader itf = impl;
    if (itf == null) {
      throw new java.lang.NullPointerException(
    "Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");
    }
    return itf.newObject(node, composite);
  }

  public org.objectweb.fractal.julia.loader.Tree loadTree (java.lang.String path)
    throws java.lang.Exception
  {
    Loader itf = impl;
    if (itf == null) {
      throw new java.lang.NullPointerException(
    "Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");
    }
    return itf.loadTree(path);
  }

  public org.objectweb.fractal.julia.loader.Tree evalTree (org.objectweb.fractal.julia.loader.Tree node, 
      java.util.Map context)
    throws java.lang.Exception
  {
    Loader itf = impl;
    if (itf == null) {
      throw new java.lang.NullPointerException(
    "Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");
    }
    return itf.evalTree(node, context);
  }

  /**
   * The two loadClass overloads differ only in how the class is named, by fully qualified string
   * here and by Tree node below, and both pass composite through.
   */
  public java.lang.Class loadClass (java.lang.String fqn, java.lang.Object composite)
    throws java.lang.ClassNotFoundException
  {
    Loader itf = impl;
    if (itf == null) {
      throw new java.lang.NullPointerException(
    "Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");
    }
    return itf.loadClass(fqn, composite);
  }

  public java.lang.Class loadClass (org.objectweb.fractal.julia.loader.Tree node, 
      java.lang.Object composite)
    throws java.lang.ClassNotFoundException
  {
    Loader itf = impl;
    if (itf == null) {
      throw new java.lang.NullPointerException(
    "Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");
    }
    return itf.loadClass(node, composite);
  }

  public void init (java.util.Map context)
    throws java.lang.Exception
  {
    Loader itf = impl;
    if (itf == null) {
      throw new java.lang.NullPointerException(
    "Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");
    }
    // Exceptions thrown by the delegate's init propagate to the caller unchanged.
    itf.init(context);
  }

}
