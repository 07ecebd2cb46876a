package org.ow2.clif.probe.jvm;

import java.lang.management.ManagementFactory;
import java.lang.management.MemoryUsage;

import org.ow2.clif.datacollector.lib.AbstractDataCollector;

/**
 * Heap and threads of this Java virtual machine; heap max is -1 when it is undefined.
 */
public class DataCollector extends AbstractDataCollector {

  public DataCollector() {
    super("jvm", new String[] {
      "heap used (bytes)", "heap committed (bytes)", "heap max (bytes)", "threads" });
  }

  protected long[] measure() {
    MemoryUsage heap = ManagementFactory.getMemoryMXBean().getHeapMemoryUsage();
    // Current values, not differences, so sinceLast is not used; the thread count is the live
    // threads now.
    return new long[] { heap.getUsed(), heap.getCommitted(), heap.getMax(),
      ManagementFactory.getThreadMXBean().getThreadCount() };
  }
}
