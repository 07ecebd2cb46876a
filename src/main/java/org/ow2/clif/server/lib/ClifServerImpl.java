/*
 * Builds and dismantles blades, each a composite holding an insert, a data collector and a file
 * storage proxy, recorded by id. addBlade builds the Fractal types once through makeTypes, creates
 * the four components, nests the three primitives in the composite, wires insert to collector to
 * proxy, and binds the composite's exported interfaces to the matching subcomponents. removeBlade
 * follows those exported bindings back to the subcomponents, undoes every binding and removes
 * them. The public methods are synchronized on the instance, which serializes access to the map
 * and to the lazily built types.
 */
package org.ow2.clif.server.lib;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Interface;
import org.objectweb.fractal.api.NoSuchInterfaceException;
import org.objectweb.fractal.api.control.BindingController;
import org.objectweb.fractal.api.control.ContentController;
import org.objectweb.fractal.api.control.IllegalBindingException;
import org.objectweb.fractal.api.control.IllegalContentException;
import org.objectweb.fractal.api.control.IllegalLifeCycleException;
import org.objectweb.fractal.api.factory.GenericFactory;
import org.objectweb.fractal.api.factory.InstantiationException;
import org.objectweb.fractal.api.type.ComponentType;
import org.objectweb.fractal.api.type.InterfaceType;
import org.objectweb.fractal.api.type.TypeFactory;
import org.objectweb.fractal.util.Fractal;
import org.ow2.clif.server.api.ClifServerControl;
import org.ow2.clif.storage.lib.filestorage.FileStorageProxyImpl;
import org.ow2.clif.supervisor.api.ClifException;

/**
 * Content of the server component: builds each blade as a composite of an insert, a data
 * collector and a storage proxy, and takes it apart on removal.
 */
public class ClifServerImpl implements ClifServerControl {

  /**
   * These names must match the ones used in makeTypes and, for the insert's client interfaces, the
   * ones AbstractInsert declares.
   */
  private static final String BLADE_INSERT_CONTROL = "Blade insert control";
  private static final String SYNCHRONIZER = "Synchronizer";
  private static final String DATA_COLLECTOR_WRITE = "Data collector write";
  private static final String BLADE_INSERT_RESPONSE = "Blade insert response";
  private static final String DATA_COLLECTOR_ADMIN = "Data collector administration";
  private static final String STORAGE_WRITE = "Storage write";
  private static final String STORAGE_PROXY_ADMIN = "Storage proxy administration";
  private static final String BLADE_CONTROL = "Blade control";
  private static final String SUPERVISOR_INFO = "Supervisor information";

  /**
   * Holds a blade only once its whole build has succeeded, and until its removal succeeds.
   */
  private final Map<String, Component> blades = new HashMap<>();

  /**
   * Null until makeTypes completes; it also serves as the flag that the four types below exist.
   */
  private GenericFactory factory;
  private ComponentType bladeType;
  private ComponentType insertType;
  private ComponentType collectorType;
  private ComponentType proxyType;

  public ClifServerImpl() {
  }

  public synchronized Component addBlade(String bladeId, Map properties, String insertClass,
      String dataCollectorClass) throws ClifException {
    // Duplicate ids are refused before anything is created, so an existing blade is never
    // replaced.
    if (blades.containsKey(bladeId)) {
      throw new ClifException("blade id already in use: " + bladeId);
    }
    try {
      makeTypes();
      // The composite gets no content; the insert and collector get a class name, while the proxy
      // is given an object built here from the blade id and properties.
      Component blade = factory.newFcInstance(bladeType, "flat-composite", null);
      Component insert = factory.newFcInstance(insertType, "flat-primitive", insertClass);
      Component collector =
        factory.newFcInstance(collectorType, "flat-primitive", dataCollectorClass);
      Component proxy = factory.newFcInstance(proxyType, "flat-primitive",
        new FileStorageProxyImpl(bladeId, properties));
      ContentController content = Fractal.getContentController(blade);
      content.addFcSubComponent(insert);
      content.addFcSubComponent(collector);
      content.addFcSubComponent(proxy);
      // Internal wiring makes events flow from insert to collector to proxy: each client interface
      // is bound to the server interface of the same name.
      Fractal.getBindingController(insert)
        .bindFc(DATA_COLLECTOR_WRITE, collector.getFcInterface(DATA_COLLECTOR_WRITE));
      Fractal.getBindingController(collector)
        .bindFc(STORAGE_WRITE, proxy.getFcInterface(STORAGE_WRITE));
      BindingController bc = Fractal.getBindingController(blade);
      bc.bindFc(BLADE_CONTROL, insert.getFcInterface(BLADE_INSERT_CONTROL));
      bc.bindFc(DATA_COLLECTOR_ADMIN, collector.getFcInterface(DATA_COLLECTOR_ADMIN));
      bc.bindFc(STORAGE_PROXY_ADMIN, proxy.getFcInterface(STORAGE_PROXY_ADMIN));
      Fractal.getNameController(blade).setFcName(bladeId);
      // The blade is recorded only after every step succeeds; on failure the id stays free and the
      // cause is wrapped in a ClifException.
      blades.put(bladeId, blade);
      return blade;
    } catch (InstantiationException | NoSuchInterfaceException | IllegalBindingException
        | IllegalContentException | IllegalLifeCycleException e) {
      throw new ClifException("cannot make blade " + bladeId + ": " + e.getMessage(), e);
    }
  }

  public synchronized void removeBlade(String bladeId) throws ClifException {
    Component blade = blades.get(bladeId);
    if (blade == null) {
      throw new ClifException("unknown blade: " + bladeId);
    }
    try {
      BindingController bc = Fractal.getBindingController(blade);
      // The subcomponents are reached as owners of the exported bindings, so this lookup has to
      // happen before those bindings are undone.
      Component insert = ((Interface) bc.lookupFc(BLADE_CONTROL)).getFcItfOwner();
      Component collector = ((Interface) bc.lookupFc(DATA_COLLECTOR_ADMIN)).getFcItfOwner();
      Component proxy = ((Interface) bc.lookupFc(STORAGE_PROXY_ADMIN)).getFcItfOwner();
      bc.unbindFc(BLADE_CONTROL);
      bc.unbindFc(DATA_COLLECTOR_ADMIN);
      bc.unbindFc(STORAGE_PROXY_ADMIN);
      // Internal bindings are undone before removal, so no binding is left pointing at a removed
      // subcomponent.
      Fractal.getBindingController(insert).unbindFc(DATA_COLLECTOR_WRITE);
      Fractal.getBindingController(collector).unbindFc(STORAGE_WRITE);
      ContentController content = Fractal.getContentController(blade);
      content.removeFcSubComponent(insert);
      content.removeFcSubComponent(collector);
      content.removeFcSubComponent(proxy);
    } catch (NoSuchInterfaceException | IllegalBindingException | IllegalContentException
        | IllegalLifeCycleException e) {
      throw new ClifException("cannot remove blade " + bladeId + ": " + e.getMessage(), e);
    }
    // The blade is forgotten only after teardown succeeds; if teardown throws, it stays listed and
    // its removal can be tried again.
    blades.remove(bladeId);
  }

  public synchronized void removeAllBlades() throws ClifException {
    // Iterates over a copy because removeBlade removes from the map; the first failure stops the
    // loop and leaves the remaining blades in place.
    for (String bladeId : new ArrayList<>(blades.keySet())) {
      removeBlade(bladeId);
    }
  }

  /**
   * Gets the generic factory and builds the component types, on first use.
   */
  private void makeTypes() throws InstantiationException, NoSuchInterfaceException {
    // Types are built once per instance; a failure before factory is set leaves it null, so the
    // next call starts over.
    if (factory != null) {
      return;
    }
    Component boot = Fractal.getBootstrapComponent();
    TypeFactory tf = Fractal.getTypeFactory(boot);
    // The arguments of createFcItfType are name, Java signature, client, optional and collection,
    // so the insert serves control and an optional Synchronizer and is a client of the collector
    // and of Blade insert response.
    insertType = tf.createFcType(new InterfaceType[] {
      tf.createFcItfType(BLADE_INSERT_CONTROL, "org.ow2.clif.server.api.BladeControl",
        false, false, false),
      tf.createFcItfType(SYNCHRONIZER, "org.ow2.clif.server.api.Synchronizer",
        false, true, false),
      tf.createFcItfType(DATA_COLLECTOR_WRITE, "org.ow2.clif.datacollector.api.DataCollectorWrite",
        true, false, false),
      tf.createFcItfType(BLADE_INSERT_RESPONSE, "org.ow2.clif.server.api.BladeInsertResponse",
        true, false, false) });
    collectorType = tf.createFcType(new InterfaceType[] {
      tf.createFcItfType(DATA_COLLECTOR_ADMIN, "org.ow2.clif.datacollector.api.DataCollectorAdmin",
        false, false, false),
      tf.createFcItfType(DATA_COLLECTOR_WRITE, "org.ow2.clif.datacollector.api.DataCollectorWrite",
        false, false, false),
      tf.createFcItfType(STORAGE_WRITE, "org.ow2.clif.storage.api.StorageWrite",
        true, false, false) });
    proxyType = tf.createFcType(new InterfaceType[] {
      tf.createFcItfType(STORAGE_PROXY_ADMIN, "org.ow2.clif.storage.api.StorageProxyAdmin",
        false, false, false),
      tf.createFcItfType(STORAGE_WRITE, "org.ow2.clif.storage.api.StorageWrite",
        false, false, false) });
    // The composite exports the three control interfaces and has one client interface, Supervisor
    // information.
    bladeType = tf.createFcType(new InterfaceType[] {
      tf.createFcItfType(STORAGE_PROXY_ADMIN, "org.ow2.clif.storage.api.StorageProxyAdmin",
        false, false, false),
      tf.createFcItfType(DATA_COLLECTOR_ADMIN, "org.ow2.clif.datacollector.api.DataCollectorAdmin",
        false, false, false),
      tf.createFcItfType(BLADE_CONTROL, "org.ow2.clif.server.api.BladeControl",
        false, false, false),
      tf.createFcItfType(SUPERVISOR_INFO, "org.ow2.clif.supervisor.api.SupervisorInfo",
        true, false, false) });
    // Assigned last, so it is non-null only when all four types exist.
    factory = Fractal.getGenericFactory(boot);
  }
}
