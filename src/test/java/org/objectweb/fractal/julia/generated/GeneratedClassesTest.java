package org.objectweb.fractal.julia.generated;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;

import org.junit.Test;
import org.objectweb.fractal.rmi.registry.Registry;
import org.ow2.clif.server.api.ClifServerControl;
import org.ow2.clif.server.lib.ServerStart;
import org.ow2.clif.supervisor.lib.SupervisorStart;

/**
 * Julia finds a class of the project for every component of each kind: the bootstrap, the
 * naming service's composites and primitives, the server, the blades and what they hold, the
 * supervisor, the console storage and an empty composite. It generates none.
 */
public class GeneratedClassesTest {

  @Test
  public void juliaGeneratesNoClass() throws Exception {
    File log = File.createTempFile("julia-gen", ".log");
    // Set before any component of the test is built, so the log covers every kind built below.
    System.setProperty("julia.loader.gen.log", log.getPath());
    int port = NamingServiceTest.freePort();
    Registry.createRegistry(port);
    ClifServerControl server = (ClifServerControl) ServerStart.start("server", "localhost", port).getFcInterface("Clif server control");
    String[] probes = { "cpu", "memory", "disk", "network", "jvm" };
    for (int i = 0; i < probes.length; ++i) {
      String probe = "org.ow2.clif.probe." + probes[i];
      server.addBlade(probes[i], new HashMap(), probe + ".Insert", probe + ".DataCollector");
    }
    // The injector blade brings in unnamed.Synchro and the injector data collector.
    server.addBlade("injector", new HashMap(), "unnamed.Synchro", "org.ow2.clif.datacollector.lib.InjectorDataCollector");
    // The console is only built, never started; its classes are what is checked.
    SupervisorStart.newConsole();
    server.removeAllBlades();
    // An empty log means Julia generated no class.
    assertEquals("", new String(Files.readAllBytes(log.toPath())));
  }
}
