/*
 * Exposes a DataCollectorAdmin as a component interface and forwards getLabels and getStat to the
 * object held in impl. Each call reads the field once into a local, so a concurrent setFcItfImpl
 * cannot swap it between the null check and the call. With no object set, the call fails with a
 * NullPointerException carrying a fixed message.
 */
package org.objectweb.fractal.julia.generated;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.julia.BasicComponentInterface;
import org.objectweb.fractal.julia.loader.Generated;
import org.ow2.clif.datacollector.api.DataCollectorAdmin;

public class C9f9b8a49_0 extends BasicComponentInterface implements DataCollectorAdmin, Generated {

  public C9f9b8a49_0 () {
    super();
  }

  public C9f9b8a49_0 (Component owner, String name, Type t, boolean isInternal, Object impl) {
    super(owner, name, t, isInternal, impl);
  }

  public String getFcGeneratorParameters () {
    return "((org.objectweb.fractal.julia.asm.InterfaceClassGenerator org.objectweb.fractal.julia.BasicComponentInterface) (org.ow2.clif.datacollector.api.DataCollectorAdmin))";
  }

  private DataCollectorAdmin impl;

  public Object getFcItfImpl () {
    return impl;
  }

  /**
   * The cast throws ClassCastException for an object that is not a DataCollectorAdmin; null is
   * accepted and makes later calls fail.
   */
  public void setFcItfImpl (Object impl) {
    this.impl = (DataCollectorAdmin)impl;
  }

  public String[] getLabels () {
    DataCollectorAdmin impl = this.impl;
    if (impl == null) {
      throw new NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");
    }
    return impl.getLabels();
  }

  public long[] getStat () {
    DataCollectorAdmin impl = this.impl;
    if (impl == null) {
      throw new NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");
    }
    return impl.getStat();
  }
}
