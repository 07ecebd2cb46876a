package org.ow2.clif.supervisor.api;

/**
 * Control of a test by the supervisor.
 */
public interface TestControl {
}
