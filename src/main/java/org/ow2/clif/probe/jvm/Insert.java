package org.ow2.clif.probe.jvm;

import org.ow2.clif.server.lib.AbstractInsert;

/**
 * Insert of the jvm probe.
 */
public class Insert extends AbstractInsert {
}
