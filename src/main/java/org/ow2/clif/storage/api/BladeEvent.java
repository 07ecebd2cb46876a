/*
 * A stored or written event. The labels and values go by position, and the arrays are returned as
 * given, not copied. The constructor does not check that the two arrays have the same length.
 */
package org.ow2.clif.storage.api;

import java.io.Serializable;

/**
 * An event of a blade: its type, its date and the values of its fields.
 */
public class BladeEvent implements Serializable {

  private static final long serialVersionUID = 1L;

  private final String typeLabel;
  private final long date;
  private final String[] fieldLabels;
  private final String[] fieldValues;

  public BladeEvent(String typeLabel, long date, String[] fieldLabels, String[] fieldValues) {
    this.typeLabel = typeLabel;
    this.date = date;
    this.fieldLabels = fieldLabels;
    this.fieldValues = fieldValues;
  }

  public String getTypeLabel() {
    return typeLabel;
  }

  public long getDate() {
    return date;
  }

  public String[] getFieldLabels() {
    return fieldLabels;
  }

  public String[] getFieldValues() {
    return fieldValues;
  }
}
