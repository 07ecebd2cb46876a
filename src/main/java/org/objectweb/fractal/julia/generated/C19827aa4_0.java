/*
 * Exposes a Jonathan StubFactory as a Fractal component interface by passing each LoggerFactory
 * call to a delegate held in one field. setFcItfImpl installs that delegate and getFcItfImpl hands
 * it back. Each forwarding method reads the field once and calls the delegate with its arguments
 * unchanged. When the field is null, the method throws NullPointerException instead. The owner,
 * name, type, internal flag and initial implementation go straight to BasicComponentInterface.
 */
package org.objectweb.fractal.julia.generated;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.julia.BasicComponentInterface;
import org.objectweb.fractal.julia.loader.Generated;
import org.objectweb.util.monolog.api.Logger;
import org.objectweb.util.monolog.api.LoggerFactory;

public class C19827aa4_0 extends BasicComponentInterface
  implements
    LoggerFactory,
    Generated
{

// ----------------------------------------------------------------------------
// Default constructor
// ----------------------------------------------------------------------------

  public C19827aa4_0() {
    // The no-argument constructor never sets the delegate, so every forwarded call throws until
    // setFcItfImpl supplies one.
    super();
  }

// ----------------------------------------------------------------------------
// Parameterized constructor
// ----------------------------------------------------------------------------

  public C19827aa4_0(
    Component owner,
    String name,
    Type type,
    boolean isInternal,
    Object impl
  ) {
    super(
      owner,
      name,
      type,
      isInternal,
      impl
    );
  }

// ----------------------------------------------------------------------------
// Implementation of the Generated interface
// ----------------------------------------------------------------------------

  public String getFcGeneratorParameters() {
    // Returns a constant that names the generator class and the base class in its first group and
    // the implemented interface in its second; it is the same for every instance.
    return "((org.objectweb.fractal.julia.asm.InterfaceClassGenerator org.objectweb.fractal.julia.BasicComponentInterface) (org.objectweb.util.monolog.api.LoggerFactory))";
  }

// ----------------------------------------------------------------------------
// Implementation specific to static interfaces
// ----------------------------------------------------------------------------

  private LoggerFactory impl;

  /**
   * Returns the current delegate typed as Object, or null when none is installed.
   */
  public Object getFcItfImpl() {
    return impl;
  }

  public void setFcItfImpl(final Object arg)  {
    // A non-null argument that is not a LoggerFactory fails the cast with ClassCastException,
    // leaving the previous delegate in place; null is accepted and clears the delegate.
    this.impl = (LoggerFactory)arg;
  }

// ----------------------------------------------------------------------------
// Implementation of the org.objectweb.util.monolog.api.LoggerFactory interface
// ----------------------------------------------------------------------------

  public Logger[] getLoggers()  {
    // Reading the field once into a local makes the null check and the call use the same
    // reference, even if setFcItfImpl replaces the field between them.
    LoggerFactory implCopy = this.impl;
    if (implCopy != null) {
      return implCopy.getLoggers();
    } else {
      // A default-constructed instance that never received a delegate ends here on its first call.
      throw new NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");
    }
  }

  public String getResourceBundleName()  {
    LoggerFactory implCopy = this.impl;
    if (implCopy != null) {
      return implCopy.getResourceBundleName();
    } else {
      throw new NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");
    }
  }

  /**
   * This method returns nothing, so its only effect is whatever the delegate does with the new
   * bundle name.
   */
  public void setResourceBundleName(final String arg0)  {
    LoggerFactory implCopy = this.impl;
    if (implCopy != null) {
      implCopy.setResourceBundleName(arg0);
    } else {
      throw new NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");
    }
  }

  /**
   * Both getLogger overloads pass their arguments through in the same order and return the
   * delegate's Logger without checking it.
   */
  public Logger getLogger(final String arg0, final String arg1)  {
    LoggerFactory implCopy = this.impl;
    if (implCopy != null) {
      return implCopy.getLogger(arg0, arg1);
    } else {
      throw new NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");
    }
  }

  public Logger getLogger(final String arg0)  {
    LoggerFactory implCopy = this.impl;
    if (implCopy != null) {
      return implCopy.getLogger(arg0);
    } else {
      throw new NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");
    }
  }

}
