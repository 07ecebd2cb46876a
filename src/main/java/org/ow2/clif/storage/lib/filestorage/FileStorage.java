package org.ow2.clif.storage.lib.filestorage;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.Properties;

import org.ow2.clif.storage.api.BladeEvent;

/**
 * Layout and formats of the file storage, shared by the blades' proxies and the console storage.
 * Tests are folders of the storage directory; blades write under its ".blades" folder.
 */
final class FileStorage {

  /** System property giving the storage directory. */
  static final String DIR_PROPERTY = "filestorage.dir";

  /**
   * Blade folders live here; getTests passes over it as it has no test properties.
   */
  static final String BLADES = ".blades";

  static final String TEST_PROPERTIES = "test.properties";

  static final String BLADE_PROPERTIES = "blade.properties";

  /** Key of the creation date in a test's properties file. */
  static final String TEST_DATE = "test.date";

  /**
   * A tab inside a value would split it into extra fields on reading.
   */
  static final String SEPARATOR = "\t";

  private FileStorage() {
  }

  /** The storage directory: the system property, or "report" under the working directory. */
  static Path dir() {
    String dir = System.getProperty(DIR_PROPERTY);
    // By default "report" under the working directory.
    return dir != null ? Paths.get(dir) : Paths.get(System.getProperty("user.dir"), "report");
  }

  /** Where a blade writes until its events are collected into a test. */
  static Path bladeDir(String bladeId) {
    return dir().resolve(BLADES).resolve(String.valueOf(bladeId));
  }

  static Path testDir(String testName) {
    return dir().resolve(testName);
  }

  /** The file of the events of a type, in a blade folder. */
  static Path eventFile(Path bladeDir, String eventTypeLabel) {
    // The type label is the file name inside the blade folder.
    return bladeDir.resolve(eventTypeLabel);
  }

  /** First line of an event file: the field labels. */
  static String formatLabels(String[] labels) {
    return String.join(SEPARATOR, labels);
  }

  static String[] parseLabels(String line) {
    // An empty line means no labels, not one empty label; the limit -1 keeps trailing empty
    // fields, so "a\t\tb\t" gives four labels.
    return line.isEmpty() ? new String[0] : line.split(SEPARATOR, -1);
  }

  /** Line of an event: its date then its field values. */
  static String formatEvent(BladeEvent event) {
    // Date 1000 with values "x" and "y" gives "1000\tx\ty".
    StringBuilder line = new StringBuilder().append(event.getDate());
    for (String value : event.getFieldValues()) {
      line.append(SEPARATOR).append(value);
    }
    return line.toString();
  }

  static BladeEvent parseEvent(String typeLabel, String[] labels, String line) {
    int tab = line.indexOf(SEPARATOR);
    // A line holding only a date has no values.
    if (tab < 0) {
      return new BladeEvent(typeLabel, Long.parseLong(line), labels, new String[0]);
    }
    // "1000\tx\t" gives date 1000 and values "x" and "".
    return new BladeEvent(typeLabel, Long.parseLong(line.substring(0, tab)), labels,
      line.substring(tab + 1).split(SEPARATOR, -1));
  }

  /** Copies a map into properties, keys and values as strings. */
  static Properties toProperties(Map<?, ?> map) {
    Properties properties = new Properties();
    // A null map gives empty properties.
    if (map != null) {
      for (Map.Entry<?, ?> e : map.entrySet()) {
        // A null key or value is stored as the string "null".
        properties.setProperty(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
      }
    }
    return properties;
  }

  static Properties readProperties(Path file) throws IOException {
    Properties properties = new Properties();
    try (InputStream in = Files.newInputStream(file)) {
      properties.load(in);
    }
    return properties;
  }

  static void writeProperties(Path file, Properties properties) throws IOException {
    try (OutputStream out = Files.newOutputStream(file)) {
      // With no comment, store writes only its date line before the entries.
      properties.store(out, null);
    }
  }
}
