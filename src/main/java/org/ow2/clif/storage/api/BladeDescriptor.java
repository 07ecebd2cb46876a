/*
 * Pairs a blade id with its properties for storage readers and blade filters.
 */
package org.ow2.clif.storage.api;

import java.io.Serializable;
import java.util.Properties;

/**
 * A blade of a test: its id and its properties.
 */
public class BladeDescriptor implements Serializable {

  private static final long serialVersionUID = 1L;

  private final String id;
  private final Properties properties;

  public BladeDescriptor(String id, Properties properties) {
    this.id = id;
    this.properties = properties;
  }

  public String getId() {
    return id;
  }

  /**
   * Returns the same Properties object given to the constructor, not a copy.
   */
  public Properties getProperties() {
    return properties;
  }
}
