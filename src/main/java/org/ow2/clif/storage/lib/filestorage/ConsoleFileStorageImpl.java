/*
 * Console side of the file storage: creates test folders, moves the folders written by the bound
 * blade proxies into a test, and serves reads of tests, blades and events. Blade ids are recovered
 * from the names of the collection bindings on Storage proxy administration. Event reads go
 * through EventReader, which opens one blade's file for one type and parses it line by line with
 * FileStorage. Readers held open for callers stay in iterators under integer keys until closed or
 * until terminate runs. Directory layout and line formats all come from FileStorage.
 */
package org.ow2.clif.storage.lib.filestorage;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Serializable;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileAlreadyExistsException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Stream;

import org.ow2.clif.storage.api.BladeDescriptor;
import org.ow2.clif.storage.api.BladeEvent;
import org.ow2.clif.storage.api.BladeFilter;
import org.ow2.clif.storage.api.CollectListener;
import org.ow2.clif.storage.api.EventFilter;
import org.ow2.clif.storage.api.StorageAdmin;
import org.ow2.clif.storage.api.StorageRead;
import org.ow2.clif.storage.api.TestDescriptor;
import org.ow2.clif.storage.api.TestFilter;
import org.ow2.clif.supervisor.api.ClifException;
import org.ow2.clif.util.AbstractBindingController;

/**
 * Console storage: creates the tests in the storage directory, collects into them what the
 * blades' proxies bound on its "Storage proxy administration" collection wrote, and reads them.
 */
public class ConsoleFileStorageImpl extends AbstractBindingController implements StorageAdmin, StorageRead {

  /** Collection client interface; each binding name ends with the blade id. */
  static final String STORAGE_PROXY_ADMIN = "Storage proxy administration";

  /**
   * Open readers, keyed by the Integer handed to the caller; the concurrent map lets terminate
   * remove entries while it iterates over the keys.
   */
  private final Map<Integer, EventReader> iterators = new ConcurrentHashMap<>();

  /**
   * Keys start at 1 and are not reused within an instance.
   */
  private final AtomicInteger nextKey = new AtomicInteger();

  public ConsoleFileStorageImpl() {
    // There are no single client interfaces and one collection client interface, bound once per
    // blade proxy.
    super(new String[0], new String[] { STORAGE_PROXY_ADMIN });
  }

  // StorageAdmin

  /** Creates the folder of the test, with its parameters and creation date. */
  public void newTest(Serializable id, Map params) throws ClifException {
    // Unlike createDirectories, createDirectory fails when the folder exists, which is how a
    // reused test id is caught; the parent folders are made first.
    Path dir = FileStorage.testDir(id.toString());
    try {
      Files.createDirectories(dir.getParent());
      Files.createDirectory(dir);
      Properties properties = FileStorage.toProperties(params);
      properties.setProperty(FileStorage.TEST_DATE, String.valueOf(System.currentTimeMillis()));
      FileStorage.writeProperties(dir.resolve(FileStorage.TEST_PROPERTIES), properties);
    } catch (FileAlreadyExistsException e) {
      throw new ClifException("Test " + id + " already exists", e);
    } catch (IOException e) {
      throw new ClifException("Cannot create test " + id + " in " + dir, e);
    }
  }

  /** Moves the folder of each bound blade into the folder of the test. */
  public void collect(Serializable id, CollectListener listener) {
    Path testDir = FileStorage.testDir(id.toString());
    for (String name : listFc()) {
      // Collection binding names are the interface name plus a suffix, so the suffix is the blade
      // id; e.g. "Storage proxy administrationb1" gives b1, and .blades/b1 moves into the test as
      // b1.
      String bladeId = name.substring(STORAGE_PROXY_ADMIN.length());
      Path bladeDir = FileStorage.bladeDir(bladeId);
      // A blade that wrote nothing has no folder and is skipped; a failed move stops the collect
      // unchecked, and blades already moved stay in the test.
      if (Files.isDirectory(bladeDir)) {
        try {
          Files.move(bladeDir, testDir.resolve(bladeId));
        } catch (IOException e) {
          throw new UncheckedIOException("Cannot collect blade " + bladeId + " into test " + id, e);
        }
      }
    }
  }

  public void terminate() {
    for (Integer key : iterators.keySet()) {
      closeEventIterator(key);
    }
  }

  // StorageRead

  public TestDescriptor[] getTests(TestFilter filter) throws ClifException {
    Path dir = FileStorage.dir();
    if (!Files.isDirectory(dir)) {
      return new TestDescriptor[0];
    }
    List<TestDescriptor> tests = new ArrayList<>();
    try (Stream<Path> files = Files.list(dir)) {
      // Entries are read in sorted path order, and only folders holding a test.properties file
      // count as tests.
      for (Path testDir : (Iterable<Path>) files.sorted()::iterator) {
        Path file = testDir.resolve(FileStorage.TEST_PROPERTIES);
        if (Files.isRegularFile(file)) {
          Properties properties = FileStorage.readProperties(file);
          // The date is removed so the descriptor's properties are just the test's parameters.
          long date = Long.parseLong((String) properties.remove(FileStorage.TEST_DATE));
          TestDescriptor test =
            new TestDescriptor(testDir.getFileName().toString(), date, properties);
          // A null filter accepts everything, and the blade and event filters below follow the
          // same rule.
          if (filter == null || filter.accept(test)) {
            tests.add(test);
          }
        }
      }
    } catch (IOException e) {
      throw new ClifException("Cannot read the tests in " + dir, e);
    }
    return tests.toArray(new TestDescriptor[0]);
  }

  public BladeDescriptor[] getTestPlan(String testName, BladeFilter filter) throws ClifException {
    // Checks that the test exists. Each subfolder is a blade, and if one has no properties file
    // the whole call fails.
    Path dir = testDir(testName);
    List<BladeDescriptor> blades = new ArrayList<>();
    try (Stream<Path> files = Files.list(dir)) {
      for (Path bladeDir : (Iterable<Path>) files.sorted()::iterator) {
        if (Files.isDirectory(bladeDir)) {
          BladeDescriptor blade = new BladeDescriptor(bladeDir.getFileName().toString(),
            FileStorage.readProperties(bladeDir.resolve(FileStorage.BLADE_PROPERTIES)));
          if (filter == null || filter.accept(blade)) {
            blades.add(blade);
          }
        }
      }
    } catch (IOException e) {
      throw new ClifException("Cannot read the blades of test " + testName, e);
    }
    return blades.toArray(new BladeDescriptor[0]);
  }

  public Properties getBladeProperties(String testName, String bladeId) throws ClifException {
    try {
      return FileStorage.readProperties(
        bladeDir(testName, bladeId).resolve(FileStorage.BLADE_PROPERTIES));
    } catch (IOException e) {
      throw new ClifException("Cannot read the properties of blade " + bladeId, e);
    }
  }

  /** The labels of the first line of the event file, or null when there is none. */
  public String[] getEventFieldLabels(String testName, String bladeId, String eventTypeLabel) {
    // There is no existence check here: a missing test, blade or file, or any other read error,
    // yields null, and so does an empty file.
    Path file =
      FileStorage.eventFile(FileStorage.testDir(testName).resolve(bladeId), eventTypeLabel);
    try (BufferedReader in = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
      String line = in.readLine();
      return line == null ? null : FileStorage.parseLabels(line);
    } catch (IOException e) {
      return null;
    }
  }

  public Serializable getEventIterator(String testName, String bladeId, String eventTypeLabel,
    EventFilter filter) throws ClifException {
    // The reader opens the file now, so an unknown test or blade fails here; the key is then used
    // up but nothing is stored.
    Integer key = nextKey.incrementAndGet();
    iterators.put(key, new EventReader(testName, bladeId, eventTypeLabel, filter));
    return key;
  }

  public BladeEvent[] getNextEvents(Serializable iteratorKey, int count) throws ClifException {
    EventReader reader = iterators.get(iteratorKey);
    if (reader == null) {
      throw new ClifException("Unknown event iterator " + iteratorKey);
    }
    List<BladeEvent> events = new ArrayList<>();
    BladeEvent event;
    // Stops at count or at the end, so an empty array means the reader is exhausted, and a count
    // of zero reads nothing. The reader stays registered until closed.
    while (events.size() < count && (event = reader.next()) != null) {
      events.add(event);
    }
    return events.toArray(new BladeEvent[0]);
  }

  public void closeEventIterator(Serializable iteratorKey) {
    // Unknown or already closed keys are ignored.
    EventReader reader = iterators.remove(iteratorKey);
    if (reader != null) {
      reader.close();
    }
  }

  /** At most count events dated fromDate or later that pass the filter. */
  public BladeEvent[] getEvents(String testName, String bladeId, String eventTypeLabel,
    EventFilter filter, long fromDate, int count) throws ClifException {
    List<BladeEvent> events = new ArrayList<>();
    EventReader reader = new EventReader(testName, bladeId, eventTypeLabel, filter);
    try {
      BladeEvent event;
      while (events.size() < count && (event = reader.next()) != null) {
        // The date test comes after the filter, and only kept events count toward count; e.g.
        // count 2, fromDate 100 and dates 50, 120, 130, 140 give 120 and 130.
        if (event.getDate() >= fromDate) {
          events.add(event);
        }
      }
    } finally {
      reader.close();
    }
    return events.toArray(new BladeEvent[0]);
  }

  public long countEvents(String testName, String bladeId, String eventTypeLabel,
    EventFilter filter) throws ClifException {
    long count = 0;
    EventReader reader = new EventReader(testName, bladeId, eventTypeLabel, filter);
    try {
      // Reads the whole file; the finally block closes the reader even when parsing throws.
      while (reader.next() != null) {
        count++;
      }
    } finally {
      reader.close();
    }
    return count;
  }

  /** The folder of an existing test. */
  private static Path testDir(String testName) throws ClifException {
    Path dir = FileStorage.testDir(testName);
    // A test exists exactly when its folder holds the test.properties file that newTest writes.
    if (!Files.isRegularFile(dir.resolve(FileStorage.TEST_PROPERTIES))) {
      throw new ClifException("Unknown test " + testName);
    }
    return dir;
  }

  /** The folder of an existing blade of an existing test. */
  private static Path bladeDir(String testName, String bladeId) throws ClifException {
    Path dir = testDir(testName).resolve(bladeId);
    if (!Files.isDirectory(dir)) {
      throw new ClifException("Unknown blade " + bladeId + " in test " + testName);
    }
    return dir;
  }

  /**
   * Reads, one at a time, the events of a type of a blade that pass a filter; a blade with no
   * file for this type has no such events.
   */
  private static class EventReader {

    private final String typeLabel;

    private final EventFilter filter;

    /**
     * Null when there is no file or after close, which makes next report the end.
     */
    private BufferedReader in;

    /**
     * Field labels from the header line, given to every parsed event; empty for an empty file.
     */
    private String[] labels;

    EventReader(String testName, String bladeId, String typeLabel, EventFilter filter)
      throws ClifException {
      this.typeLabel = typeLabel;
      this.filter = filter;
      Path file = FileStorage.eventFile(bladeDir(testName, bladeId), typeLabel);
      // A missing file is not an error: the blade simply has no events of that type.
      if (Files.exists(file)) {
        try {
          in = Files.newBufferedReader(file, StandardCharsets.UTF_8);
          String line = in.readLine();
          labels = line == null ? new String[0] : FileStorage.parseLabels(line);
        } catch (IOException e) {
          // Closes the half-opened reader before wrapping the failure.
          close();
          throw new ClifException("Cannot read " + file, e);
        }
      }
    }

    /** The next event that passes the filter, or null at the end. */
    BladeEvent next() throws ClifException {
      if (in == null) {
        return null;
      }
      try {
        String line;
        // Lines the filter rejects are skipped, so one call may read many lines.
        while ((line = in.readLine()) != null) {
          BladeEvent event = FileStorage.parseEvent(typeLabel, labels, line);
          if (filter == null || filter.accept(event)) {
            return event;
          }
        }
        return null;
      } catch (IOException e) {
        throw new ClifException("Cannot read events of type " + typeLabel, e);
      }
    }

    /**
     * Clearing in makes a second close a no-op and makes next return null afterward.
     */
    void close() {
      if (in != null) {
        try {
          in.close();
        } catch (IOException e) {
          // nothing left to read
        }
        in = null;
      }
    }
  }
}
