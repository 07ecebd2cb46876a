/*
 * Predicate on events; storage reads return only the events it accepts.
 */
package org.ow2.clif.storage.api;

import java.io.Serializable;

/**
 * Selects events.
 */
public interface EventFilter extends Serializable {

  boolean accept(BladeEvent event);
}
