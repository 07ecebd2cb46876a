/*
 * Adds a blade of each probe kind to a server made without the naming service, and checks what its
 * data collector reports.
 */
package org.ow2.clif.probe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.concurrent.Semaphore;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.ow2.clif.datacollector.api.DataCollectorAdmin;
import org.ow2.clif.server.api.ClifServerControl;
import org.ow2.clif.server.lib.ClifServerImplTest;

public class ProbeTest {

  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  private ClifServerControl server;

  @Before
  public void setUp() throws Exception {
    // Set before the server is made, so the filestorage.dir property points into the rule's
    // temporary folder, which JUnit removes after each test.
    System.setProperty("filestorage.dir", folder.getRoot().getPath());
    server = ClifServerImplTest.newServer();
  }

  private DataCollectorAdmin collector(String probe) throws Exception {
    String pkg = "org.ow2.clif.probe." + probe;
    // The blade id is the probe name; setUp makes a fresh server per test, so these ids do not
    // clash.
    return (DataCollectorAdmin) server.addBlade(probe, null, pkg + ".Insert",
      pkg + ".DataCollector").getFcInterface("Data collector administration");
  }

  @Test
  public void eachProbeGivesOneFigurePerLabel() throws Exception {
    for (String probe : new String[] { "cpu", "memory", "disk", "network", "jvm" }) {
      DataCollectorAdmin collector = collector(probe);
      int labels = collector.getLabels().length;
      assertTrue(probe, labels > 0);
      assertEquals(probe, labels, collector.getStat().length);
      // A second reading checks that the figure count stays equal to the label count across calls.
      assertEquals(probe, labels, collector.getStat().length);
    }
  }

  @Test
  public void jvmProbeCountsNewThreads() throws Exception {
    DataCollectorAdmin collector = collector("jvm");
    int threads = Arrays.asList(collector.getLabels()).indexOf("threads");
    long before = collector.getStat()[threads];
    Semaphore end = new Semaphore(0);
    for (int i = 0; i < 10; i++) {
      // The semaphore has no permits, so all ten threads stay alive, blocked, until release(10)
      // after the second reading.
      new Thread(end::acquireUninterruptibly).start();
    }
    long after = collector.getStat()[threads];
    end.release(10);
    // Only five of the ten new threads must show, since other threads of the JVM may end in
    // between.
    assertTrue(before + " then " + after, after - before >= 5);
  }
}
