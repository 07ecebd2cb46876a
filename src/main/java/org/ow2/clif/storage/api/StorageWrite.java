package org.ow2.clif.storage.api;

import org.ow2.clif.supervisor.api.ClifException;

/**
 * Writes the events of a blade.
 */
public interface StorageWrite {

  /**
   * One event per call; failures are reported as ClifException.
   */
  void write(BladeEvent event) throws ClifException;
}
