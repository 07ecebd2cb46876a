package org.ow2.clif.probe.network;

import java.util.List;

import org.ow2.clif.datacollector.lib.AbstractDataCollector;

/**
 * Network traffic since the previous call (since boot on the first), from /proc/net/dev, summed
 * over all interfaces but lo.
 */
public class DataCollector extends AbstractDataCollector {

  public DataCollector() {
    super("network", new String[] {
      "bytes received", "packets received", "bytes sent", "packets sent" });
  }

  protected long[] measure() {
    // After two header lines: "name: rx bytes packets errs drop fifo frame compressed
    // multicast, tx bytes packets ...".
    long[] sum = new long[4];
    List<String> lines = readLines("/proc/net/dev");
    // The first two lines are headers and hold no interface.
    for (String line : lines.subList(2, lines.size())) {
      int colon = line.indexOf(':');
      // Only the text before the colon is the interface name.
      if (line.substring(0, colon).trim().equals("lo")) {
        continue;
      }
      // Receive has eight columns, so sent bytes and packets are fields 8 and 9.
      String[] f = line.substring(colon + 1).trim().split("\\s+");
      sum[0] += Long.parseLong(f[0]);
      sum[1] += Long.parseLong(f[1]);
      sum[2] += Long.parseLong(f[8]);
      sum[3] += Long.parseLong(f[9]);
    }
    return sinceLast(sum);
  }
}
