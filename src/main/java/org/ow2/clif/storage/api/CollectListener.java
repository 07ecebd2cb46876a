package org.ow2.clif.storage.api;

/**
 * Listener of a collect of the blades' events into a test.
 */
public interface CollectListener {
}
