package org.ow2.clif.probe.disk;

import org.ow2.clif.server.lib.AbstractInsert;

/**
 * Insert of the disk probe.
 */
public class Insert extends AbstractInsert {
}
