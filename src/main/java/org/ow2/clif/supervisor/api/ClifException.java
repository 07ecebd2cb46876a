package org.ow2.clif.supervisor.api;

/**
 * Failure of a server, storage or supervisor operation.
 */
public class ClifException extends Exception {

  private static final long serialVersionUID = 1L;

  public ClifException(String message) {
    super(message);
  }

  /**
   * Keeps the cause, such as the IOException of a storage write.
   */
  public ClifException(String message, Throwable cause) {
    super(message, cause);
  }
}
