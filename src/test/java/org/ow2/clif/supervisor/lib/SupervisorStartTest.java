/*
 * Checks that SupervisorStart.start finds a server by name through an RMI registry, deploys one
 * blade per probe name, and records the run in file storage. A single server on a free port is
 * started once for the whole class and shared by both tests, while each test gets its own storage
 * folder. The second test expects a clashing test name to be rejected before any blade is
 * deployed.
 */
package org.ow2.clif.supervisor.lib;

import static org.junit.Assert.assertEquals;
import static org.ow2.clif.server.lib.ClifServerImplTest.expectFailure;

import java.util.Map;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.rmi.registry.Registry;
import org.objectweb.fractal.util.Fractal;
import org.ow2.clif.server.api.ClifServerControl;
import org.ow2.clif.server.lib.ServerStart;
import org.ow2.clif.server.lib.ServerStartTest;
import org.ow2.clif.storage.api.BladeDescriptor;
import org.ow2.clif.storage.api.StorageAdmin;
import org.ow2.clif.storage.api.StorageRead;

/**
 * The supervisor start runs a test on the blades of a server found in the naming service.
 */
public class SupervisorStartTest {

  private static int port;
  private static ClifServerControl server;

  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  @BeforeClass
  public static void startServer() throws Exception {
    // The registry must exist on the port before the server named "server" is started against it;
    // start later looks the server up through the same host and port.
    port = ServerStartTest.freePort();
    Registry.createRegistry(port);
    server = (ClifServerControl) ServerStart.start("server", "localhost", port).getFcInterface("Clif server control");
  }

  @Before
  public void setUp() {
    System.setProperty("filestorage.dir", folder.getRoot().getPath());
  }

  private static Component storage(Component console) throws Exception {
    return Fractal.getContentController(console).getFcSubComponents()[1];
  }

  @Test
  public void storesTheReadingsOfEachBlade() throws Exception {
    String[] probes = { "cpu", "jvm" };
    Component console = SupervisorStart.start("t1", "server", "localhost", port, probes);
    StorageRead read = (StorageRead) storage(console).getFcInterface("Storage read");
    BladeDescriptor[] plan = read.getTestPlan("t1", null);
    assertEquals(probes.length, plan.length);
    for (int i = 0; i < probes.length; ++i) {
      // Blade ids are the test name, a dash and the probe name, e.g. "t1-cpu", and the plan lists
      // them in probe order.
      String id = "t1-" + probes[i];
      String probe = "org.ow2.clif.probe." + probes[i];
      assertEquals(id, plan[i].getId());
      assertEquals(Map.of("insert", probe + ".Insert", "datacollector", probe + ".DataCollector"),
        plan[i].getProperties());
      // Each blade is expected to have stored three readings under its probe's type label.
      assertEquals(3, read.countEvents("t1", id, probes[i], null));
      // Removal is expected to fail, meaning the blade should already be gone from the server once
      // start returns.
      expectFailure(() -> server.removeBlade(id));
    }
  }

  @Test
  public void aTestNameInUseFailsBeforeAnyBlade() throws Exception {
    ((StorageAdmin) storage(SupervisorStart.newConsole()).getFcInterface("Storage administration"))
      .newTest("t2", null);
    expectFailure(() -> SupervisorStart.start("t2", "server", "localhost", port, new String[] { "cpu" }));
    // No t2-cpu blade may exist, showing that the failure came before deployment.
    expectFailure(() -> server.removeBlade("t2-cpu"));
  }
}
