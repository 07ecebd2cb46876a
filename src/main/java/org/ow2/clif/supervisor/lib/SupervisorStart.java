/*
 * Builds a Fractal assembly for the console and drives one test run through it. newConsole makes
 * the supervisor and storage primitives and a composite holding them. start then adds the server's
 * blades to that composite and binds each one into the supervisor's and the storage's collection
 * interfaces, under a name that ends in the blade id. It reads figures through the supervisor's
 * bindings and results through the storage. The storage is built and bound before any blade, since
 * the test is created on it first and each blade's proxy is then bound into it. main turns the
 * command line into a start call and an exit status.
 */
package org.ow2.clif.supervisor.lib;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.control.BindingController;
import org.objectweb.fractal.api.control.ContentController;
import org.objectweb.fractal.api.factory.GenericFactory;
import org.objectweb.fractal.api.type.InterfaceType;
import org.objectweb.fractal.api.type.TypeFactory;
import org.objectweb.fractal.rmi.registry.Registry;
import org.objectweb.fractal.util.Fractal;
import org.ow2.clif.datacollector.api.DataCollectorAdmin;
import org.ow2.clif.server.api.ClifServerControl;
import org.ow2.clif.storage.api.BladeDescriptor;
import org.ow2.clif.storage.api.StorageAdmin;
import org.ow2.clif.storage.api.StorageRead;
import org.ow2.clif.storage.lib.filestorage.ConsoleFileStorageImpl;
import org.ow2.clif.supervisor.api.ClifException;

/**
 * Runs a test from the console: a composite holds the supervisor, the console storage and the
 * blades that a server, looked up in the Fractal RMI naming service, adds for the probes; the
 * blades' figures are read three times, then collected into the test and read back.
 * Arguments: test server host port probe... (probe: cpu, memory, disk, network or jvm).
 */
public class SupervisorStart {

  private static final String TEST_CONTROL = "Test control";
  private static final String SUPERVISOR_INFO = "Supervisor information";
  private static final String STORAGE_READ = "Storage read";
  private static final String STORAGE_PROXY_ADMIN = "Storage proxy administration";
  /**
   * Probe names that start accepts; each one also forms the package part of the Insert and
   * DataCollector class names built in start.
   */
  private static final List<String> PROBES = List.of("cpu", "memory", "disk", "network", "jvm");

  /**
   * Builds the console composite holding the supervisor and then the console storage, the
   * supervisor's "Storage administration" bound to the storage.
   */
  public static Component newConsole() throws Exception {
    Component boot = Fractal.getBootstrapComponent();
    TypeFactory tf = Fractal.getTypeFactory(boot);
    GenericFactory gf = Fractal.getGenericFactory(boot);
    // The createFcItfType flags are client, optional and collection. The supervisor serves its two
    // interfaces, needs one storage administration binding, and holds collections of data
    // collector and blade control bindings, one per blade.
    Component supervisor = gf.newFcInstance(
      tf.createFcType(new InterfaceType[] {
        tf.createFcItfType(TEST_CONTROL, "org.ow2.clif.supervisor.api.TestControl", false, false, false),
        tf.createFcItfType(SUPERVISOR_INFO, "org.ow2.clif.supervisor.api.SupervisorInfo", false, false, false),
        tf.createFcItfType(SupervisorImpl.DATA_COLLECTOR_ADMINISTRATION, "org.ow2.clif.datacollector.api.DataCollectorAdmin", true, false, true),
        tf.createFcItfType(SupervisorImpl.BLADE_CONTROL, "org.ow2.clif.server.api.BladeControl", true, false, true),
        tf.createFcItfType(SupervisorImpl.STORAGE_ADMINISTRATION, "org.ow2.clif.storage.api.StorageAdmin", true, false, false)
      }),
      "flat-primitive",
      SupervisorImpl.class.getName());
    // The storage serves administration and an optional read interface, and holds a client
    // collection of storage proxy administration bindings, one per blade.
    Component storage = gf.newFcInstance(
      tf.createFcType(new InterfaceType[] {
        tf.createFcItfType(SupervisorImpl.STORAGE_ADMINISTRATION, "org.ow2.clif.storage.api.StorageAdmin", false, false, false),
        tf.createFcItfType(STORAGE_READ, "org.ow2.clif.storage.api.StorageRead", false, true, false),
        tf.createFcItfType(STORAGE_PROXY_ADMIN, "org.ow2.clif.storage.api.StorageProxyAdmin", true, false, true)
      }),
      "flat-primitive",
      ConsoleFileStorageImpl.class.getName());
    // An empty composite type with no content class: the console only holds and links the two
    // primitives and, later, the blades.
    Component console = gf.newFcInstance(tf.createFcType(new InterfaceType[0]), "flat-composite", null);
    ContentController content = Fractal.getContentController(console);
    content.addFcSubComponent(supervisor);
    content.addFcSubComponent(storage);
    // Only this binding is made here; the blade bindings are added by start once the blades exist.
    Fractal.getBindingController(supervisor).bindFc(SupervisorImpl.STORAGE_ADMINISTRATION,
      storage.getFcInterface(SupervisorImpl.STORAGE_ADMINISTRATION));
    return console;
  }

  /**
   * Creates the test, has the server found under name server in the naming service at
   * host:port add a blade for each probe into the console, reads and prints the blades'
   * figures, collects them into the test and prints what the storage reads back, then removes
   * the blades from the server.
   */
  public static Component start(String test, String server, String host, int port, String[] probes) throws Exception {
    // Every probe is checked before anything is built, so an unknown name such as "gpu" fails with
    // no test created and no blade added.
    for (String probe : probes) {
      if (!PROBES.contains(probe)) {
        throw new ClifException("unknown probe: " + probe + " (one of " + PROBES + ")");
      }
    }
    Component console = newConsole();
    // Index 0 and 1 are the supervisor and the storage, in the order newConsole adds them; blades
    // are added only after this lookup.
    Component[] parts = Fractal.getContentController(console).getFcSubComponents();
    Component supervisor = parts[0];
    Component storage = parts[1];
    StorageAdmin admin = (StorageAdmin) storage.getFcInterface(SupervisorImpl.STORAGE_ADMINISTRATION);
    Map<String, String> params = new HashMap<>();
    params.put("server", server);
    // The test is created, with its server name as a parameter, before any blade is added.
    admin.newTest(test, params);

    Component found;
    try {
      // Any failure to reach the naming service becomes a ClifException carrying the address; a
      // reachable service without the name yields null, which is reported below.
      found = Registry.getRegistry(host, port).lookup(server);
    } catch (Exception e) {
      throw new ClifException("no naming service reachable at " + host + ":" + port, e);
    }
    if (found == null) {
      throw new ClifException("no server " + server + " in the naming service at " + host + ":" + port);
    }
    ClifServerControl control = (ClifServerControl) found.getFcInterface("Clif server control");
    BindingController sbc = Fractal.getBindingController(supervisor);
    List<String> bladeIds = new ArrayList<>();
    for (String probe : probes) {
      // For test "t" and probe "cpu" this gives blade id "t-cpu" with classes
      // org.ow2.clif.probe.cpu.Insert and org.ow2.clif.probe.cpu.DataCollector, which are also
      // passed as the blade's properties.
      String bladeId = test + "-" + probe;
      String insert = "org.ow2.clif.probe." + probe + ".Insert";
      String collector = "org.ow2.clif.probe." + probe + ".DataCollector";
      Map<String, String> properties = new HashMap<>();
      properties.put("insert", insert);
      properties.put("datacollector", collector);
      Component blade = control.addBlade(bladeId, properties, insert, collector);
      // Ids are kept in probe order, so bladeIds.get(i) pairs with probes[i] when events are read
      // back.
      bladeIds.add(bladeId);
      Fractal.getContentController(console).addFcSubComponent(blade);
      // Collection bindings are named by the interface name followed by the blade id, e.g. "Blade
      // controlt-cpu". SupervisorImpl accepts any name that starts with a collection's name, and
      // collector looks bindings up by the same scheme.
      sbc.bindFc(SupervisorImpl.BLADE_CONTROL + bladeId, blade.getFcInterface(SupervisorImpl.BLADE_CONTROL));
      sbc.bindFc(SupervisorImpl.DATA_COLLECTOR_ADMINISTRATION + bladeId,
        blade.getFcInterface(SupervisorImpl.DATA_COLLECTOR_ADMINISTRATION));
      // Binds the storage's proxy collection entry for this blade to the blade's proxy, and then
      // the blade's supervisor information back to the supervisor.
      Fractal.getBindingController(storage).bindFc(STORAGE_PROXY_ADMIN + bladeId, blade.getFcInterface(STORAGE_PROXY_ADMIN));
      Fractal.getBindingController(blade).bindFc(SUPERVISOR_INFO, supervisor.getFcInterface(SUPERVISOR_INFO));
    }

    // Labels are printed once per blade. The three rounds of figures below are one second apart
    // with no wait before the first, so about two seconds pass.
    for (String bladeId : bladeIds) {
      System.out.println(bladeId + " labels: " + Arrays.toString(collector(sbc, bladeId).getLabels()));
    }
    for (int i = 0; i < 3; ++i) {
      if (i > 0) {
        Thread.sleep(1000);
      }
      for (String bladeId : bladeIds) {
        System.out.println(bladeId + " figures: " + Arrays.toString(collector(sbc, bladeId).getStat()));
      }
    }

    // Collect gathers the blades' stored events into the test; the read-back below comes after
    // this call.
    admin.collect(test, null);
    StorageRead read = (StorageRead) storage.getFcInterface(STORAGE_READ);
    for (BladeDescriptor blade : read.getTestPlan(test, null)) {
      System.out.println("test " + test + " blade " + blade.getId() + ": " + blade.getProperties());
    }
    // The event type asked for is the probe name; each line shows the field labels and the number
    // of events of that type.
    for (int i = 0; i < probes.length; ++i) {
      System.out.println(bladeIds.get(i) + " events " + Arrays.toString(read.getEventFieldLabels(test, bladeIds.get(i), probes[i]))
        + ": " + read.countEvents(test, bladeIds.get(i), probes[i], null));
    }
    // Blades are removed from the server before the storage is terminated, and the console
    // composite is still returned to the caller.
    for (String bladeId : bladeIds) {
      control.removeBlade(bladeId);
    }
    admin.terminate();
    return console;
  }

  /**
   * Looks up the supervisor's data collector binding for a blade by the collection name plus the
   * id; it returns whatever is bound, or null when nothing is.
   */
  private static DataCollectorAdmin collector(BindingController sbc, String bladeId) throws Exception {
    return (DataCollectorAdmin) sbc.lookupFc(SupervisorImpl.DATA_COLLECTOR_ADMINISTRATION + bladeId);
  }

  public static void main(String[] args) throws Exception {
    // Four arguments and at least one probe are needed; anything shorter exits with status 2.
    if (args.length < 5) {
      System.err.println("usage: SupervisorStart test server host port probe...");
      System.exit(2);
    }
    // A non-numeric port throws NumberFormatException out of main. A ClifException prints only its
    // message and exits with status 1, and any other exception propagates.
    try {
      start(args[0], args[1], args[2], Integer.parseInt(args[3]), Arrays.copyOfRange(args, 4, args.length));
    } catch (ClifException e) {
      System.err.println(e.getMessage());
      System.exit(1);
    }
    System.out.println("Test " + args[0] + " is done.");
    // the ORB's threads would keep the process alive
    System.exit(0);
  }
}
