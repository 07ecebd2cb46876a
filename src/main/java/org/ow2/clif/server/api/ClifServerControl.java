package org.ow2.clif.server.api;

import java.util.Map;

import org.objectweb.fractal.api.Component;
import org.ow2.clif.supervisor.api.ClifException;

/**
 * Adds blades to a server and removes them.
 */
public interface ClifServerControl {

  /**
   * Builds the blade bladeId: an insert of class insertClass and a data collector of class
   * dataCollectorClass, with a storage proxy made from the given properties.
   */
  Component addBlade(String bladeId, Map properties, String insertClass, String dataCollectorClass)
    throws ClifException;

  /**
   * Throws ClifException when bladeId is unknown or its parts cannot be unbound or removed.
   */
  void removeBlade(String bladeId) throws ClifException;

  /**
   * In ClifServerImpl the first failure stops the removal of the rest.
   */
  void removeAllBlades() throws ClifException;
}
