package org.ow2.clif.storage.api;

import java.io.Serializable;
import java.util.Properties;

/**
 * A test of the storage: its name, its creation date and its properties.
 */
public class TestDescriptor implements Serializable {

  private static final long serialVersionUID = 1L;

  private final String name;
  private final long date;
  private final Properties properties;

  /**
   * date is in milliseconds as written by newTest; getTests removes that key from properties.
   */
  public TestDescriptor(String name, long date, Properties properties) {
    this.name = name;
    this.date = date;
    this.properties = properties;
  }

  public String getName() {
    return name;
  }

  public long getDate() {
    return date;
  }

  public Properties getProperties() {
    return properties;
  }
}
