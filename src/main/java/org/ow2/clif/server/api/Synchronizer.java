package org.ow2.clif.server.api;

/**
 * Synchronization point served by a blade insert.
 */
public interface Synchronizer {
}
