package org.ow2.clif.probe.memory;

import java.util.HashMap;
import java.util.Map;

import org.ow2.clif.datacollector.lib.AbstractDataCollector;

/**
 * Memory of the host, from /proc/meminfo; used is total minus available.
 */
public class DataCollector extends AbstractDataCollector {

  public DataCollector() {
    super("memory", new String[] { "total (kB)", "free (kB)", "available (kB)", "used (kB)" });
  }

  protected long[] measure() {
    // Lines such as "MemTotal:  16318480 kB".
    Map<String, Long> kb = new HashMap<>();
    for (String line : readLines("/proc/meminfo")) {
      // Splitting on colons and blanks gives name, number and unit, so "MemTotal:  16318480 kB"
      // becomes "MemTotal", "16318480", "kB".
      String[] f = line.split("[:\\s]+");
      kb.put(f[0], Long.parseLong(f[1]));
    }
    long total = kb.get("MemTotal");
    long available = kb.get("MemAvailable");
    // Used is derived, e.g. total 16318480 and available 9000000 give 7318480 kB used.
    return new long[] { total, kb.get("MemFree"), available, total - available };
  }
}
