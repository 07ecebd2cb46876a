package org.ow2.clif.server.api;

/**
 * Control of a blade, exported by the blade composite as "Blade control".
 */
public interface BladeControl {
}
