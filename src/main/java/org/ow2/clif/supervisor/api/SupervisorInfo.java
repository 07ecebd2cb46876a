package org.ow2.clif.supervisor.api;

/**
 * Information the supervisor gives to the blades.
 */
public interface SupervisorInfo {
}
