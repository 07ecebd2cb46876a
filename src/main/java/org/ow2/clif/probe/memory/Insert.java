package org.ow2.clif.probe.memory;

import org.ow2.clif.server.lib.AbstractInsert;

/**
 * Insert of the memory probe.
 */
public class Insert extends AbstractInsert {
}
