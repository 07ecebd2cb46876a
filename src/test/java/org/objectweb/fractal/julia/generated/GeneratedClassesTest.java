package org.objectweb.fractal.julia.generated;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;

import org.junit.Test;
import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.factory.GenericFactory;
import org.objectweb.fractal.api.type.InterfaceType;
import org.objectweb.fractal.api.type.TypeFactory;
import org.objectweb.fractal.rmi.registry.Registry;
import org.objectweb.fractal.util.Fractal;
import org.ow2.clif.server.api.ClifServerControl;
import org.ow2.clif.server.lib.ServerStart;

/**
 * Julia finds a class of the project for every component of each kind: the bootstrap, the
 * naming service's composites and primitives, the server, the blades and what they hold, the
 * supervisor, the console storage and an empty composite. It generates none.
 */
public class GeneratedClassesTest {

  @Test
  public void juliaGeneratesNoClass() throws Exception {
    File log = File.createTempFile("julia-gen", ".log");
    System.setProperty("julia.loader.gen.log", log.getPath());
    int port = NamingServiceTest.freePort();
    Registry.createRegistry(port);
    ClifServerControl server = (ClifServerControl) ServerStart.start("server", "localhost", port).getFcInterface("Clif server control");
    String[] probes = { "cpu", "memory", "disk", "network", "jvm" };
    for (int i = 0; i < probes.length; ++i) {
      String probe = "org.ow2.clif.probe." + probes[i];
      server.addBlade(probes[i], new HashMap(), probe + ".Insert", probe + ".DataCollector");
    }
    server.addBlade("injector", new HashMap(), "unnamed.Synchro", "org.ow2.clif.datacollector.lib.InjectorDataCollector");
    Component boot = Fractal.getBootstrapComponent();
    TypeFactory tf = Fractal.getTypeFactory(boot);
    GenericFactory gf = Fractal.getGenericFactory(boot);
    gf.newFcInstance(tf.createFcType(new InterfaceType[] {
      tf.createFcItfType("Test control", "org.ow2.clif.supervisor.api.TestControl", false, false, false),
      tf.createFcItfType("Supervisor information", "org.ow2.clif.supervisor.api.SupervisorInfo", false, false, false),
      tf.createFcItfType("Data collector administration", "org.ow2.clif.datacollector.api.DataCollectorAdmin", true, false, true),
      tf.createFcItfType("Blade control", "org.ow2.clif.server.api.BladeControl", true, false, true),
      tf.createFcItfType("Storage administration", "org.ow2.clif.storage.api.StorageAdmin", true, false, false)
    }), "flat-primitive", "org.ow2.clif.supervisor.lib.SupervisorImpl");
    gf.newFcInstance(tf.createFcType(new InterfaceType[] {
      tf.createFcItfType("Storage administration", "org.ow2.clif.storage.api.StorageAdmin", false, false, false),
      tf.createFcItfType("Storage read", "org.ow2.clif.storage.api.StorageRead", false, true, false),
      tf.createFcItfType("Storage proxy administration", "org.ow2.clif.storage.api.StorageProxyAdmin", true, false, true)
    }), "flat-primitive", "org.ow2.clif.storage.lib.filestorage.ConsoleFileStorageImpl");
    gf.newFcInstance(tf.createFcType(new InterfaceType[0]), "flat-composite", null);
    server.removeAllBlades();
    assertEquals("", new String(Files.readAllBytes(log.toPath())));
  }
}
