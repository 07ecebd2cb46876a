/*
 * Tests blade management on a bare server component. newServer builds it as a flat primitive with
 * only the "Clif server control" interface, and ProbeTest reuses it. The tests add, remove and
 * re-add blades of each kind listed in BLADES and expect failures to come as ClifException.
 */
package org.ow2.clif.server.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import java.util.HashMap;

import org.junit.Test;
import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.type.InterfaceType;
import org.objectweb.fractal.api.type.TypeFactory;
import org.objectweb.fractal.util.Fractal;
import org.ow2.clif.server.api.ClifServerControl;
import org.ow2.clif.supervisor.api.ClifException;

public class ClifServerImplTest {

  private static final String P = "org.ow2.clif.probe.";
  /**
   * Each row holds a blade id, its insert class and its data collector class; the last row pairs
   * the synchronization insert with the injector data collector.
   */
  private static final String[][] BLADES = {
    { "cpu", P + "cpu.Insert", P + "cpu.DataCollector" },
    { "memory", P + "memory.Insert", P + "memory.DataCollector" },
    { "disk", P + "disk.Insert", P + "disk.DataCollector" },
    { "network", P + "network.Insert", P + "network.DataCollector" },
    { "jvm", P + "jvm.Insert", P + "jvm.DataCollector" },
    { "synchro", "unnamed.Synchro", "org.ow2.clif.datacollector.lib.InjectorDataCollector" } };

  /** The server component as ServerStart makes it, without the naming service. */
  public static ClifServerControl newServer() throws Exception {
    Component boot = Fractal.getBootstrapComponent();
    TypeFactory tf = Fractal.getTypeFactory(boot);
    Component server = Fractal.getGenericFactory(boot).newFcInstance(
      tf.createFcType(new InterfaceType[] { tf.createFcItfType("Clif server control",
        ClifServerControl.class.getName(), false, false, false) }),
      "flat-primitive", ClifServerImpl.class.getName());
    return (ClifServerControl) server.getFcInterface("Clif server control");
  }

  @Test
  public void addsAndRemovesBladesOfEachKind() throws Exception {
    ClifServerControl server = newServer();
    for (String[] b : BLADES) {
      Component blade = server.addBlade(b[0], new HashMap<>(), b[1], b[2]);
      // The blade component is named after its id and exposes the three interfaces that the
      // supervisor and the storage bind to.
      assertEquals(b[0], Fractal.getNameController(blade).getFcName());
      assertNotNull(blade.getFcInterface("Blade control"));
      assertNotNull(blade.getFcInterface("Data collector administration"));
      assertNotNull(blade.getFcInterface("Storage proxy administration"));
    }
    for (String[] b : BLADES) {
      server.removeBlade(b[0]);
      // A blade that was removed cannot be removed again.
      expectFailure(() -> server.removeBlade(b[0]));
    }
    for (String[] b : BLADES) {
      // Null properties are accepted as well as an empty map.
      server.addBlade(b[0], null, b[1], b[2]);
    }
    server.removeAllBlades();
    for (String[] b : BLADES) {
      // After removeAllBlades no id is left, and each id is free to be added again.
      expectFailure(() -> server.removeBlade(b[0]));
      server.addBlade(b[0], null, b[1], b[2]);
    }
  }

  @Test
  public void refusesADuplicateIdAndUnknownClasses() throws Exception {
    ClifServerControl server = newServer();
    String[] b = BLADES[0];
    server.addBlade("b", null, b[1], b[2]);
    // A second blade with id "b" is refused. The failed attempts on "x" leave no blade behind, so
    // removing "x" fails and adding it afterwards works.
    expectFailure(() -> server.addBlade("b", null, b[1], b[2]));
    expectFailure(() -> server.addBlade("x", null, "no.such.Insert", b[2]));
    expectFailure(() -> server.addBlade("x", null, b[1], "no.such.DataCollector"));
    expectFailure(() -> server.removeBlade("x"));
    server.addBlade("x", null, b[1], b[2]);
  }

  public interface Call {
    void run() throws Exception;
  }

  /**
   * Passes only if call throws ClifException. The AssertionError from fail is not caught, and any
   * other exception propagates to the test.
   */
  public static void expectFailure(Call call) throws Exception {
    try {
      call.run();
      fail("ClifException expected");
    } catch (ClifException expected) {
    }
  }
}
