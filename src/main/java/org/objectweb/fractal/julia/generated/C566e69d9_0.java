/*
 * Wraps the implementation object behind a component's DataCollectorWrite interface for the Julia
 * runtime. The constructor hands owner, name, type and internal flag to BasicComponentInterface,
 * while the target object is kept in a typed field here.
 */
package org.objectweb.fractal.julia.generated;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.julia.BasicComponentInterface;
import org.objectweb.fractal.julia.loader.Generated;
import org.ow2.clif.datacollector.api.DataCollectorWrite;

/**
 * Fractal interface object for DataCollectorWrite;
 * the interface has no methods, so there is nothing to forward.
 */
public class C566e69d9_0 extends BasicComponentInterface implements DataCollectorWrite, Generated {

  public C566e69d9_0 () {
    super();
  }

  public C566e69d9_0 (Component owner, String name, Type t, boolean isInternal, Object impl) {
    super(owner, name, t, isInternal, impl);
  }

  public String getFcGeneratorParameters () {
    return "((org.objectweb.fractal.julia.asm.InterfaceClassGenerator org.objectweb.fractal.julia.BasicComponentInterface) (org.ow2.clif.datacollector.api.DataCollectorWrite))";
  }

  private DataCollectorWrite impl;

  public Object getFcItfImpl () {
    return impl;
  }

  public void setFcItfImpl (Object impl) {
    // Casting on set makes a wrong target fail here with ClassCastException; null passes the cast.
    this.impl = (DataCollectorWrite)impl;
  }
}
