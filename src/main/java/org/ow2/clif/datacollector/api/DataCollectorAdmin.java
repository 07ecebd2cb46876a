package org.ow2.clif.datacollector.api;

/**
 * Figures of a data collector.
 */
public interface DataCollectorAdmin {

  /**
   * Names of the figures, in the order of getStat.
   */
  String[] getLabels();

  /**
   * The figures measured now, one for each label.
   */
  long[] getStat();
}
