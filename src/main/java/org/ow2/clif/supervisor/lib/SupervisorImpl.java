package org.ow2.clif.supervisor.lib;

import org.ow2.clif.supervisor.api.SupervisorInfo;
import org.ow2.clif.supervisor.api.TestControl;
import org.ow2.clif.util.AbstractBindingController;

/**
 * Supervisor: serves "Test control" and "Supervisor information" and keeps its bindings to the
 * blades' "Data collector administration" and "Blade control" collections and to "Storage
 * administration".
 */
public class SupervisorImpl extends AbstractBindingController implements TestControl, SupervisorInfo {

  public static final String DATA_COLLECTOR_ADMINISTRATION = "Data collector administration";
  public static final String BLADE_CONTROL = "Blade control";
  public static final String STORAGE_ADMINISTRATION = "Storage administration";

  /**
   * Storage administration is a single client interface; the other two are collections, so names
   * such as "Blade controlt1-cpu" are accepted.
   */
  public SupervisorImpl() {
    super(new String[] { STORAGE_ADMINISTRATION },
      new String[] { DATA_COLLECTOR_ADMINISTRATION, BLADE_CONTROL });
  }
}
