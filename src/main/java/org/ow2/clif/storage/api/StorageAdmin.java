package org.ow2.clif.storage.api;

import java.io.Serializable;
import java.util.Map;

import org.ow2.clif.supervisor.api.ClifException;

/**
 * Administration of the tests of a storage.
 */
public interface StorageAdmin {

  /**
   * Creates the test id, with params as its properties.
   */
  void newTest(Serializable id, Map params) throws ClifException;

  /**
   * Moves into test id what the blades wrote.
   */
  void collect(Serializable id, CollectListener listener);

  /**
   * Closes what is still open.
   */
  void terminate();
}
