/*
 * Forwards each StorageAdmin call made on a Fractal component interface to the object held in
 * impl, and throws a NullPointerException when no object is held.
 */
package org.objectweb.fractal.julia.generated;

import org.objectweb.fractal.julia.BasicComponentInterface;
import org.objectweb.fractal.julia.loader.Generated;
import org.ow2.clif.storage.api.StorageAdmin;

public class C5a1a22b9_0 extends BasicComponentInterface
    implements StorageAdmin,
        Generated
{
  public C5a1a22b9_0 ()
  {
    super();
  }

  public C5a1a22b9_0 (
      org.objectweb.fractal.api.Component owner,
      String itfName,
      org.objectweb.fractal.api.Type itfType,
      boolean isInternal,
      Object impl)
  {
    super(owner, itfName, itfType, isInternal, impl);
  }

  /**
   * Returns a fixed description naming an interface class generator, the BasicComponentInterface
   * base class and StorageAdmin; impl plays no part in it.
   */
  public String getFcGeneratorParameters ()
  {
    return "((org.objectweb.fractal.julia.asm.InterfaceClassGenerator"
        + " " + "org.objectweb.fractal.julia.BasicComponentInterface) (org.ow2.clif.storage.api.StorageAdmin))";
  }

  public Object getFcItfImpl ()
  {
    return impl;
  }

  public void setFcItfImpl (Object itfImpl)
  {
    // A non-StorageAdmin argument fails the cast with ClassCastException and impl keeps its old
    // value; null passes the cast, so later calls throw.
    impl = (StorageAdmin) itfImpl;
  }

  public void collect (
      java.io.Serializable id,
      org.ow2.clif.storage.api.CollectListener listener)
  {
    // The explicit check replaces a bare NullPointerException from the call below with a message
    // naming the unbound case.
    if (impl == null) {
      throw new NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");
    }
    impl.collect(id, listener);
  }

  public void terminate ()
  {
    if (impl == null) {
      throw new NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");
    }
    impl.terminate();
  }

  public void newTest (
      java.io.Serializable id,
      java.util.Map params)
      throws org.ow2.clif.supervisor.api.ClifException
  {
    if (impl == null) {
      throw new NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");
    }
    // Any ClifException from the target reaches the caller unchanged.
    impl.newTest(id, params);
  }

  /**
   * Within this class, only setFcItfImpl assigns this field.
   */
  private StorageAdmin impl;
}
