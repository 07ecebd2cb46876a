/*
 * Exposes a Jonathan StubFactory as a Fractal component interface by passing newStub calls to a
 * delegate held in one field. setFcItfImpl installs the delegate and getFcItfImpl returns it.
 * newStub reads the field once and, if it is null, throws NullPointerException instead of
 * forwarding. Constructor arguments go straight to BasicComponentInterface.
 */
package org.objectweb.fractal.julia.generated;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.julia.BasicComponentInterface;
import org.objectweb.fractal.julia.loader.Generated;
import org.objectweb.jonathan.apis.binding.Identifier;
import org.objectweb.jonathan.apis.kernel.Context;
import org.objectweb.jonathan.apis.kernel.JonathanException;
import org.objectweb.jonathan.apis.protocols.SessionIdentifier;
import org.objectweb.jonathan.apis.stub_factories.StubFactory;

public class C1ba775bc_0 extends BasicComponentInterface
  implements
    StubFactory,
    Generated
{

// ----------------------------------------------------------------------------
// Default constructor
// ----------------------------------------------------------------------------

  public C1ba775bc_0() {
    // With no delegate set, newStub throws until setFcItfImpl is called.
    super();
  }

// ----------------------------------------------------------------------------
// Parameterized constructor
// ----------------------------------------------------------------------------

  public C1ba775bc_0(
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
    // Returns a constant naming the generator class and the base class, then the StubFactory
    // interface this class implements.
    return "((org.objectweb.fractal.julia.asm.InterfaceClassGenerator org.objectweb.fractal.julia.BasicComponentInterface) (org.objectweb.jonathan.apis.stub_factories.StubFactory))";
  }

// ----------------------------------------------------------------------------
// Implementation specific to static interfaces
// ----------------------------------------------------------------------------

  private StubFactory impl;

  public Object getFcItfImpl() {
    return impl;
  }

  public void setFcItfImpl(final Object arg)  {
    // A non-null argument that is not a StubFactory fails with ClassCastException and leaves the
    // old delegate; null unbinds it.
    this.impl = (StubFactory)arg;
  }

// ----------------------------------------------------------------------------
// Implementation of the org.objectweb.jonathan.apis.stub_factories.StubFactory interface
// ----------------------------------------------------------------------------

  public Object newStub(
    final SessionIdentifier arg0,
    final Identifier[] arg1,
    final Context arg2
  ) throws JonathanException {
    // The single read keeps the checked reference and the invoked one the same, even if the field
    // changes concurrently.
    StubFactory implCopy = this.impl;
    if (implCopy != null) {
      // Any JonathanException raised by the delegate reaches the caller unchanged.
      return implCopy.newStub(arg0, arg1, arg2);
    } else {
      // A missing delegate is reported as an unchecked NullPointerException rather than a
      // JonathanException, so callers that only catch JonathanException will not handle it.
      throw new NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");
    }
  }

}
