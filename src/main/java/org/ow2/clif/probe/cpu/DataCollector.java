package org.ow2.clif.probe.cpu;

import org.ow2.clif.datacollector.lib.AbstractDataCollector;

/**
 * CPU use since the previous call (since boot on the first), from the first line of /proc/stat.
 */
public class DataCollector extends AbstractDataCollector {

  public DataCollector() {
    super("cpu", new String[] { "% busy", "% user", "% system" });
  }

  protected long[] measure() {
    // cpu user nice system idle iowait irq softirq steal ...
    String[] f = readLines("/proc/stat").get(0).trim().split("\\s+");
    long[] t = new long[8];
    for (int i = 0; i < t.length && i + 1 < f.length; i++) {
      t[i] = Long.parseLong(f[i + 1]);
    }
    long total = 0;
    for (long v : t) {
      total += v;
    }
    long[] d = sinceLast(new long[] { total, t[3] + t[4], t[0] + t[1], t[2] + t[5] + t[6] });
    // No ticks between calls; returning zeros avoids dividing by zero.
    if (d[0] == 0) {
      return new long[3];
    }
    // Truncated integer percents: d = {1000, 600, 300, 100} gives 40, 30 and 10.
    return new long[] { 100 * (d[0] - d[1]) / d[0], 100 * d[2] / d[0], 100 * d[3] / d[0] };
  }
}
