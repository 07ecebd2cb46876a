package org.ow2.clif.server.api;

import org.ow2.clif.storage.api.AlarmEvent;

/**
 * Answers of a blade insert about the run of its test.
 */
public interface BladeInsertResponse {

  /**
   * Reports that the test ran to its end.
   */
  void completed();

  void aborted();

  /**
   * Passes an alarm raised while the test runs.
   */
  void alarm(AlarmEvent event);
}
