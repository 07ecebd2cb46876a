/*
 * Read side of a storage. Callers list tests, then their blades and properties. A blade's events
 * of one type come either in one call or in pages.
 */
package org.ow2.clif.storage.api;

import java.io.Serializable;
import java.util.Properties;

import org.ow2.clif.supervisor.api.ClifException;

/**
 * Reads the tests, blades and events of a storage.
 */
public interface StorageRead {

  TestDescriptor[] getTests(TestFilter filter) throws ClifException;

  BladeDescriptor[] getTestPlan(String testName, BladeFilter filter) throws ClifException;

  Properties getBladeProperties(String testName, String bladeId) throws ClifException;

  String[] getEventFieldLabels(String testName, String bladeId, String eventTypeLabel);

  /**
   * The returned key is passed to getNextEvents for each page and to closeEventIterator to release
   * the reader.
   */
  Serializable getEventIterator(String testName, String bladeId, String eventTypeLabel, EventFilter filter)
    throws ClifException;

  BladeEvent[] getNextEvents(Serializable iteratorKey, int count) throws ClifException;

  void closeEventIterator(Serializable iteratorKey);

  BladeEvent[] getEvents(String testName, String bladeId, String eventTypeLabel, EventFilter filter,
    long fromDate, int count) throws ClifException;

  /**
   * Counts the events that pass the filter, with no date bound.
   */
  long countEvents(String testName, String bladeId, String eventTypeLabel, EventFilter filter)
    throws ClifException;
}
