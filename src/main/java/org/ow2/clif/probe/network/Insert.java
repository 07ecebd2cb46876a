package org.ow2.clif.probe.network;

import org.ow2.clif.server.lib.AbstractInsert;

/**
 * Insert of the network probe.
 */
public class Insert extends AbstractInsert {
}
