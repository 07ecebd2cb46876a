package org.ow2.clif.storage.api;

/**
 * An alarm raised by a blade insert: an event of type "alarm" with a message.
 */
public class AlarmEvent extends BladeEvent {

  private static final long serialVersionUID = 1L;

  public AlarmEvent(long date, String message) {
    // A single field, message, so labels and values both have length one.
    super("alarm", date, new String[] { "message" }, new String[] { message });
  }
}
