/*
 * Exercises the file storage end to end. setUp has a jvm probe blade take five readings, wires
 * that blade into a new console's storage, creates test t1 with properties and t2 without, and
 * collects t1 only. One test reads everything back through the read interface and matches it
 * against the recorded readings. The other checks that unknown tests, blades and iterators and a
 * duplicate test name are refused.
 */
package org.ow2.clif.storage.lib.filestorage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.ow2.clif.server.lib.ClifServerImplTest.expectFailure;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.util.Fractal;
import org.ow2.clif.datacollector.api.DataCollectorAdmin;
import org.ow2.clif.server.lib.ClifServerImplTest;
import org.ow2.clif.storage.api.BladeDescriptor;
import org.ow2.clif.storage.api.BladeEvent;
import org.ow2.clif.storage.api.StorageAdmin;
import org.ow2.clif.storage.api.StorageRead;
import org.ow2.clif.storage.api.TestDescriptor;
import org.ow2.clif.supervisor.lib.SupervisorStart;

public class FileStorageTest {

  private static final String PROXY = "Storage proxy administration";

  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  /**
   * One array per reading, five in all; each is expected to come back as one stored event, in the
   * order the readings were taken.
   */
  private final long[][] stats = new long[5][];
  private String[] labels;
  private StorageAdmin admin;
  private StorageRead read;
  private long start;

  /** A jvm blade writes 5 events, then the console storage collects them into test "t1". */
  @Before
  public void setUp() throws Exception {
    // Points filestorage.dir at the rule's fresh folder before the blade, console and storage are
    // created.
    System.setProperty("filestorage.dir", folder.getRoot().getPath());
    Component blade = ClifServerImplTest.newServer().addBlade("b1", Map.of("role", "probe"),
      "org.ow2.clif.probe.jvm.Insert", "org.ow2.clif.probe.jvm.DataCollector");
    DataCollectorAdmin collector = (DataCollectorAdmin) blade.getFcInterface(
      "Data collector administration");
    labels = collector.getLabels();
    for (int i = 0; i < stats.length; i++) {
      // The 3 ms pause spaces the readings apart in time, which the date checks at the end rely
      // on: counting from the third event's date must give exactly 3 of 5.
      Thread.sleep(3);
      stats[i] = collector.getStat();
    }
    Component console = SupervisorStart.newConsole();
    // The console's second sub-component is used as the storage; its proxy binding is named by the
    // fixed prefix plus the blade id, here "Storage proxy administrationb1".
    Component storage = Fractal.getContentController(console).getFcSubComponents()[1];
    Fractal.getContentController(console).addFcSubComponent(blade);
    Fractal.getBindingController(storage).bindFc(PROXY + "b1", blade.getFcInterface(PROXY));
    admin = (StorageAdmin) storage.getFcInterface("Storage administration");
    read = (StorageRead) storage.getFcInterface("Storage read");
    // Taken just before newTest, so the date of t1 can be bounded between this and the time of the
    // check.
    start = System.currentTimeMillis();
    admin.newTest("t1", Map.of("k", "v"));
    // t2 gets no properties and is never collected, so it has an empty plan and no events.
    admin.newTest("t2", null);
    admin.collect("t1", null);
  }

  @Test
  public void readsBackWhatTheBladeWrote() throws Exception {
    TestDescriptor[] tests = read.getTests(null);
    // Both tests are listed, with t1 first; the filtered call below keeps only t2.
    assertEquals(2, tests.length);
    assertEquals("t1", tests[0].getName());
    assertEquals(Map.of("k", "v"), tests[0].getProperties());
    assertTrue(tests[0].getDate() >= start && tests[0].getDate() <= System.currentTimeMillis());
    tests = read.getTests(t -> t.getName().equals("t2"));
    assertEquals("t2", tests[0].getName());
    assertEquals(1, tests.length);

    BladeDescriptor[] plan = read.getTestPlan("t1", null);
    assertEquals(1, plan.length);
    assertEquals("b1", plan[0].getId());
    assertEquals(Map.of("role", "probe"), plan[0].getProperties());
    assertEquals(0, read.getTestPlan("t2", null).length);
    assertEquals(Map.of("role", "probe"), read.getBladeProperties("t1", "b1"));
    assertArrayEquals(labels, read.getEventFieldLabels("t1", "b1", "jvm"));

    Serializable key = read.getEventIterator("t1", "b1", "jvm", null);
    List<BladeEvent> all = new ArrayList<>();
    // Five events read two at a time arrive as 2, 2 and 1, and a further call returns an empty
    // batch once the iterator is exhausted.
    for (int size : new int[] { 2, 2, 1, 0 }) {
      BladeEvent[] batch = read.getNextEvents(key, 2);
      assertEquals(size, batch.length);
      all.addAll(Arrays.asList(batch));
    }
    read.closeEventIterator(key);
    for (int i = 0; i < stats.length; i++) {
      assertEquals("jvm", all.get(i).getTypeLabel());
      assertArrayEquals(labels, all.get(i).getFieldLabels());
      // Stored field values are the decimal strings of the recorded longs, matched in order to the
      // five readings.
      assertArrayEquals(Arrays.stream(stats[i]).mapToObj(String::valueOf).toArray(),
        all.get(i).getFieldValues());
    }

    // Starting at the third event's date with a cap of 2 yields the third and fourth events.
    long from = all.get(2).getDate();
    BladeEvent[] events = read.getEvents("t1", "b1", "jvm", null, from, 2);
    assertEquals(2, events.length);
    assertEquals(from, events[0].getDate());
    assertEquals(all.get(3).getDate(), events[1].getDate());
    assertEquals(5, read.countEvents("t1", "b1", "jvm", null));
    assertEquals(3, read.countEvents("t1", "b1", "jvm", e -> e.getDate() >= from));
    // A type label the blade never wrote counts as zero rather than failing.
    assertEquals(0, read.countEvents("t1", "b1", "cpu", null));
  }

  @Test
  public void reportsUnknownTestsBladesAndIterators() throws Exception {
    // t1 already exists from setUp, so creating it again must fail.
    expectFailure(() -> admin.newTest("t1", null));
    expectFailure(() -> read.getTestPlan("none", null));
    expectFailure(() -> read.getBladeProperties("none", "b1"));
    expectFailure(() -> read.getBladeProperties("t1", "none"));
    expectFailure(() -> read.getEventIterator("t1", "none", "jvm", null));
    expectFailure(() -> read.getEvents("none", "b1", "jvm", null, 0, 1));
    // t2 exists but has no blade b1, since only t1 was collected.
    expectFailure(() -> read.countEvents("t2", "b1", "jvm", null));
    // -1 was never handed out as an iterator key; a closed key is refused in the same way below.
    expectFailure(() -> read.getNextEvents(-1, 1));
    Serializable key = read.getEventIterator("t1", "b1", "jvm", null);
    read.closeEventIterator(key);
    expectFailure(() -> read.getNextEvents(key, 1));
  }
}
