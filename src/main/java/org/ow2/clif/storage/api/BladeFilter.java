package org.ow2.clif.storage.api;

import java.io.Serializable;

/**
 * Selects the blades of a test.
 */
public interface BladeFilter extends Serializable {

  /**
   * The console storage takes a null filter as accepting every blade.
   */
  boolean accept(BladeDescriptor blade);
}
