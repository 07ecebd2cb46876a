/*
 * Forwards the four BindingController operations to a delegate held in impl, which is set only
 * through setFcItfImpl. The five-argument constructor passes the owner, name, type, internal flag
 * and controller to BasicComponentInterface. Each method reads impl into a local first. If it is
 * null, the method throws NullPointerException with a fixed message; otherwise it passes its
 * arguments, result and any checked exception straight through.
 */
package org.objectweb.fractal.julia.generated;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.NoSuchInterfaceException;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.api.control.BindingController;
import org.objectweb.fractal.api.control.IllegalBindingException;
import org.objectweb.fractal.api.control.IllegalLifeCycleException;
import org.objectweb.fractal.julia.BasicComponentInterface;
import org.objectweb.fractal.julia.loader.Generated;

public class Ce7005b70_0
  extends BasicComponentInterface
  implements BindingController, Generated
{

  /**
   * Null until setFcItfImpl runs; both constructors leave it unset.
   */
  private BindingController impl;
  

  public Ce7005b70_0() {
    super();
  }

  public Ce7005b70_0(Component owner, String name, Type type, boolean isInternalInterface, Object controller) {
    super(owner, name, type, isInternalInterface, controller);
  }


  public String getFcGeneratorParameters() {
    return "((org.objectweb.fractal.julia.asm.InterfaceClassGenerator org.objectweb.fractal.julia.BasicComponentInterface) (org.objectweb.fractal.api.control.BindingController))";
  }

  public Object getFcItfImpl() {
    // Returns null before any delegate has been set.
    return impl;
  }

  public void setFcItfImpl(Object o) {
    // A value that is not a BindingController fails here with ClassCastException.
    impl = (BindingController)o;
  }

  



  public String[] listFc() {
    // Reading the field once means the null check and the call use the same reference, even if
    // setFcItfImpl changes the field in between.
    BindingController impl = this.impl;
    if (impl == null)
      throw new NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");

    return impl.listFc();
  }



  public void bindFc(String clientItfName, Object serverItf) throws NoSuchInterfaceException, IllegalBindingException, IllegalLifeCycleException {
    BindingController impl = this.impl;
    if (impl == null)
      throw new NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");

    // NoSuchInterfaceException, IllegalBindingException and IllegalLifeCycleException come only
    // from the delegate; this method adds no checks of its own.
    impl.bindFc(clientItfName, serverItf);
  }



  public Object lookupFc(String clientItfName) throws NoSuchInterfaceException {
    BindingController impl = this.impl;
    if (impl == null)
      throw new NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");

    // A null result from the delegate is returned as is.
    return impl.lookupFc(clientItfName);
  }



  public void unbindFc(String clientItfName) throws NoSuchInterfaceException, IllegalBindingException, IllegalLifeCycleException {
    BindingController impl = this.impl;
    if (impl == null)
      throw new NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");

    // Same null check and pass-through as bindFc, with the same three checked exceptions.
    impl.unbindFc(clientItfName);
  }



}
