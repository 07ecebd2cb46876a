package org.ow2.clif.probe.disk;

import java.nio.file.Files;
import java.nio.file.Path;

import org.ow2.clif.datacollector.lib.AbstractDataCollector;

/**
 * Disk transfers since the previous call (since boot on the first), from /proc/diskstats, summed
 * over the devices backed by hardware (those with a /sys/block/NAME/device), so that partitions,
 * loop and mapped devices are not counted twice.
 */
public class DataCollector extends AbstractDataCollector {

  public DataCollector() {
    super("disk", new String[] { "reads", "writes", "sectors read", "sectors written" });
  }

  protected long[] measure() {
    // major minor name reads merged sectors ms writes merged sectors ...
    long[] sum = new long[4];
    for (String line : readLines("/proc/diskstats")) {
      // Every line needs three fields for the name, and a matched device needs ten.
      String[] f = line.trim().split("\\s+");
      if (Files.exists(Path.of("/sys/block", f[2], "device"))) {
        // Taken out of file order so that sum follows the labels: reads f[3], writes f[7], sectors
        // read f[5], sectors written f[9].
        sum[0] += Long.parseLong(f[3]);
        sum[1] += Long.parseLong(f[7]);
        sum[2] += Long.parseLong(f[5]);
        sum[3] += Long.parseLong(f[9]);
      }
    }
    return sinceLast(sum);
  }
}
