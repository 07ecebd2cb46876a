package unnamed;

import org.ow2.clif.server.lib.AbstractInsert;

/**
 * Insert of a synchronization blade.
 */
public class Synchro extends AbstractInsert {
}
