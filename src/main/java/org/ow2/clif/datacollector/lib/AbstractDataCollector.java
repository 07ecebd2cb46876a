package org.ow2.clif.datacollector.lib;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.ow2.clif.datacollector.api.DataCollectorAdmin;
import org.ow2.clif.datacollector.api.DataCollectorWrite;
import org.ow2.clif.storage.api.BladeEvent;
import org.ow2.clif.storage.api.StorageWrite;
import org.ow2.clif.supervisor.api.ClifException;
import org.ow2.clif.util.AbstractBindingController;

/**
 * Base of the data collectors: gives the labels, measures through measure() and, when "Storage
 * write" is bound, writes each measure to it as an event typed by the collector's name.
 */
public abstract class AbstractDataCollector extends AbstractBindingController
  implements DataCollectorAdmin, DataCollectorWrite {

  public static final String STORAGE_WRITE = "Storage write";

  private final String type;
  private final String[] labels;
  private long[] last;

  /**
   * @param type type label of the events written
   * @param labels names of the figures, in the order of measure()
   */
  protected AbstractDataCollector(String type, String[] labels) {
    super(new String[] { STORAGE_WRITE }, new String[0]);
    this.type = type;
    this.labels = labels;
  }

  public String[] getLabels() {
    // A copy, so callers cannot change the stored labels.
    return labels.clone();
  }

  public long[] getStat() {
    long[] stat = measure();
    // Null when "Storage write" is unbound; the figures are then returned without being written.
    StorageWrite storage = (StorageWrite) binding(STORAGE_WRITE);
    if (storage != null) {
      String[] values = new String[stat.length];
      for (int i = 0; i < stat.length; i++) {
        values[i] = String.valueOf(stat[i]);
      }
      try {
        storage.write(new BladeEvent(type, System.currentTimeMillis(), getLabels(), values));
      } catch (ClifException e) {
        // A storage failure makes getStat throw, so the measure is lost to the caller as well.
        throw new RuntimeException(e);
      }
    }
    return stat;
  }

  /**
   * The figures measured now, one for each label.
   */
  protected abstract long[] measure();

  /**
   * Counters minus those given at the previous call; the first call returns them as they are.
   */
  protected synchronized long[] sinceLast(long[] counters) {
    // Counters must keep one length across calls. Example: last {10, 4}, now {15, 6}, result {5,
    // 2}.
    long[] diff = counters.clone();
    if (last != null) {
      for (int i = 0; i < diff.length; i++) {
        diff[i] -= last[i];
      }
    }
    // Keeps the caller's array itself, so it must not be changed after the call.
    last = counters;
    return diff;
  }

  /**
   * The lines of a file, such as one under /proc.
   */
  protected static List<String> readLines(String path) {
    try {
      return Files.readAllLines(Path.of(path));
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }
}
