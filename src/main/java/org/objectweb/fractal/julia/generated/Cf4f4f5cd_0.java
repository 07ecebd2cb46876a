/*
 * Presents a component interface that forwards ChunkFactory calls to a delegate stored by
 * setFcItfImpl. Both newChunk overloads read the delegate once, throw NullPointerException with a
 * fixed message if it is absent, and otherwise return the delegate's chunk.
 */
package org.objectweb.fractal.julia.generated;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.julia.BasicComponentInterface;
import org.objectweb.fractal.julia.loader.Generated;
import org.objectweb.jonathan.apis.resources.ChunkFactory;

public class Cf4f4f5cd_0 extends BasicComponentInterface
  implements
    ChunkFactory,
    Generated
{

  public Cf4f4f5cd_0 ()
  {
    super();
  }

  public Cf4f4f5cd_0 (Component owner, String name, Type itfType,
      boolean isFcInternalItf, Object impl)
  {
    super(owner, name, itfType, isFcInternalItf, impl);
  }

  public String getFcGeneratorParameters ()
  {
    return "((org.objectweb.fractal.julia.asm.InterfaceClassGenerator org.objectweb.fractal.julia.BasicComponentInterface) (org.objectweb.jonathan.apis.resources.ChunkFactory))";
  }

  /**
   * This field stays null after the no-argument constructor until setFcItfImpl assigns it.
   */
  private ChunkFactory impl;

  public Object getFcItfImpl ()
  {
    return impl;
  }

  public void setFcItfImpl (Object o)
  {
    // Passing null clears the delegate, so later newChunk calls throw NullPointerException.
    impl = (ChunkFactory)o;
  }

  public org.objectweb.jonathan.apis.resources.Chunk newChunk ()
  {
    ChunkFactory itf = impl;
    if (itf == null) {
      throw new java.lang.NullPointerException(
    "Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");
    }
    return itf.newChunk();
  }

  public org.objectweb.jonathan.apis.resources.Chunk newChunk (int size)
  {
    ChunkFactory itf = impl;
    if (itf == null) {
      throw new java.lang.NullPointerException(
    "Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");
    }
    // The size argument is passed to the delegate without any check, so the delegate alone decides
    // how a zero or negative size is handled.
    return itf.newChunk(size);
  }

}
