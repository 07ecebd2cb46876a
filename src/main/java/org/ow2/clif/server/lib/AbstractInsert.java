package org.ow2.clif.server.lib;

import org.ow2.clif.server.api.BladeControl;
import org.ow2.clif.server.api.Synchronizer;
import org.ow2.clif.util.AbstractBindingController;

/**
 * Base of the blade inserts: serves "Blade insert control" and "Synchronizer" and keeps its
 * "Data collector write" and "Blade insert response" bindings.
 */
public abstract class AbstractInsert extends AbstractBindingController
  implements BladeControl, Synchronizer {

  /**
   * Must equal the client interface names ClifServerImpl gives the insert type.
   */
  public static final String DATA_COLLECTOR_WRITE = "Data collector write";
  public static final String BLADE_INSERT_RESPONSE = "Blade insert response";

  protected AbstractInsert() {
    // Two single client interfaces and no collection interface.
    super(new String[] { DATA_COLLECTOR_WRITE, BLADE_INSERT_RESPONSE }, new String[0]);
  }
}
