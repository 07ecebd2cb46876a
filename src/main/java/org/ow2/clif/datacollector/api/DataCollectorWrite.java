package org.ow2.clif.datacollector.api;

/**
 * What an insert hands to its data collector.
 */
public interface DataCollectorWrite {
}
