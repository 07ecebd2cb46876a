/*
 * Exposes a content controller as a component interface. Each ContentController method reads impl
 * once and throws a NullPointerException with a fixed message when no target is installed;
 * otherwise it passes its arguments to the target and returns the target's result. Calls such as
 * the getFcInternalInterface lookup in C9d834a99_0.setFcImpls therefore depend on setFcItfImpl
 * having installed a target first.
 */
package org.objectweb.fractal.julia.generated;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.NoSuchInterfaceException;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.api.control.ContentController;
import org.objectweb.fractal.api.control.IllegalContentException;
import org.objectweb.fractal.api.control.IllegalLifeCycleException;
import org.objectweb.fractal.julia.BasicComponentInterface;
import org.objectweb.fractal.julia.loader.Generated;

/**
 * Content controller interface that forwards every call to impl, the object installed through
 * setFcItfImpl.
 */
public class Caf400a24_0
  extends BasicComponentInterface
  implements ContentController, Generated
{

  /**
   * Target of every delegated call. It is null until setFcItfImpl installs one, and
   * setFcItfImpl(null) makes it null again.
   */
  private ContentController impl;


  public Caf400a24_0() {
    super();
  }

  /**
   * The owner, name, type and internal flag describe this interface; all five arguments, including
   * controller, go unchanged to the superclass constructor.
   */
  public Caf400a24_0(Component owner, String name, Type type, boolean isInternalInterface, Object controller) {
    super(owner, name, type, isInternalInterface, controller);
  }


  public String getFcGeneratorParameters() {
    return "((org.objectweb.fractal.julia.asm.InterfaceClassGenerator org.objectweb.fractal.julia.BasicComponentInterface) (org.objectweb.fractal.api.control.ContentController))";
  }

  /**
   * Returns exactly the object last passed to setFcItfImpl, or null.
   */
  public Object getFcItfImpl() {
    return impl;
  }

  /**
   * Anything other than a ContentController (or null) fails with ClassCastException.
   */
  public void setFcItfImpl(Object o) {
    impl = (ContentController)o;
  }



  public Object[] getFcInternalInterfaces() {
    // Single read of impl, so the null check and the call see the same object.
    ContentController impl = this.impl;
    // No implementation set yet: fail with the explanatory message.
    if (impl == null)
      throw new NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");

    return impl.getFcInternalInterfaces();
  }



  /**
   * A NoSuchInterfaceException raised by the target for an unknown name reaches the caller
   * unchanged.
   */
  public Object getFcInternalInterface(String interfaceName) throws NoSuchInterfaceException {
    // Same single read as in getFcInternalInterfaces.
    ContentController impl = this.impl;
    if (impl == null)
      throw new NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");

    return impl.getFcInternalInterface(interfaceName);
  }



  /**
   * The array comes straight from the target; no copy is made here.
   */
  public Component[] getFcSubComponents() {
    ContentController impl = this.impl;
    if (impl == null)
      throw new NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");

    return impl.getFcSubComponents();
  }



  /**
   * No checks are made here; IllegalContentException or IllegalLifeCycleException from the target
   * reaches the caller as is.
   */
  public void addFcSubComponent(Component subComponent) throws IllegalContentException, IllegalLifeCycleException {
    ContentController impl = this.impl;
    if (impl == null)
      throw new NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");

    impl.addFcSubComponent(subComponent);
  }



  /**
   * Mirrors addFcSubComponent: one read of impl, a null check, then delegation, with the target's
   * exceptions passed through.
   */
  public void removeFcSubComponent(Component subComponent) throws IllegalContentException, IllegalLifeCycleException {
    ContentController impl = this.impl;
    if (impl == null)
      throw new NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");

    impl.removeFcSubComponent(subComponent);
  }



}
