/*
 * Wraps a StorageProxyAdmin in a Fractal interface object. Owner, name, type and role pass to
 * BasicComponentInterface, while this class keeps the implementation in its own typed field.
 */
package org.objectweb.fractal.julia.generated;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.julia.BasicComponentInterface;
import org.objectweb.fractal.julia.loader.Generated;
import org.ow2.clif.storage.api.StorageProxyAdmin;

/**
 * Fractal interface object for StorageProxyAdmin;
 * the interface has no methods, so there is nothing to forward.
 */
public class Cda2ae93f_0 extends BasicComponentInterface implements StorageProxyAdmin, Generated {

  public Cda2ae93f_0 () {
    super();
  }

  public Cda2ae93f_0 (Component owner, String name, Type t, boolean isInternal, Object impl) {
    super(owner, name, t, isInternal, impl);
  }

  public String getFcGeneratorParameters () {
    return "((org.objectweb.fractal.julia.asm.InterfaceClassGenerator org.objectweb.fractal.julia.BasicComponentInterface) (org.ow2.clif.storage.api.StorageProxyAdmin))";
  }

  private StorageProxyAdmin impl;

  public Object getFcItfImpl () {
    return impl;
  }

  public void setFcItfImpl (Object impl) {
    // A non-null object that is not a StorageProxyAdmin fails here with ClassCastException. Null
    // passes the cast and clears the field.
    this.impl = (StorageProxyAdmin)impl;
  }
}
