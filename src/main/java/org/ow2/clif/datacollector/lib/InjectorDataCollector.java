package org.ow2.clif.datacollector.lib;

/**
 * Data collector of an injector. Its figures would come from what its injector sends it, but
 * "Data collector write" has no method and nothing sends it anything, so they stay at zero.
 */
public class InjectorDataCollector extends AbstractDataCollector {

  public InjectorDataCollector() {
    super("injector", new String[] {
      "action calls", "errors", "min response time (ms)", "max response time (ms)",
      "mean response time (ms)" });
  }

  protected long[] measure() {
    // A fresh all-zero array with one entry per label, five in all.
    return new long[getLabels().length];
  }
}
