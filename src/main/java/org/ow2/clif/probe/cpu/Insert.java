package org.ow2.clif.probe.cpu;

import org.ow2.clif.server.lib.AbstractInsert;

/**
 * Insert of the cpu probe.
 */
public class Insert extends AbstractInsert {
}
