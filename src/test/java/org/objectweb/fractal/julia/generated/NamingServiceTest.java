/*
 * Starts a naming service on a free local port and registers a started server under a second name.
 * It checks bind, list, lookup and unbind, with a blade round trip on the looked-up server to show
 * that calls reach it.
 */
package org.objectweb.fractal.julia.generated;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.net.ServerSocket;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;
import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.rmi.registry.NamingService;
import org.objectweb.fractal.rmi.registry.Registry;
import org.ow2.clif.server.api.ClifServerControl;
import org.ow2.clif.server.lib.ServerStart;

/**
 * The Fractal RMI naming service, built on the project's classes as Registry builds it, serves
 * a client over loopback.
 */
public class NamingServiceTest {

  /**
   * Asks the system for a free port by binding to port 0, then closes the socket so the registry
   * can use that number.
   */
  static int freePort() throws Exception {
    try (ServerSocket socket = new ServerSocket(0)) {
      return socket.getLocalPort();
    }
  }

  @Test
  public void bindsListsLooksUpAndUnbinds() throws Exception {
    int port = freePort();
    Registry.createRegistry(port);
    NamingService registry = Registry.getRegistry("localhost", port);
    Component a = ServerStart.start("a", "localhost", port);
    registry.bind("b", a);
    String[] names = registry.list();
    // ServerStart has bound the server under "a"; list order is not fixed, so the names are sorted
    // before comparing.
    Arrays.sort(names);
    assertArrayEquals(new String[] { "a", "b" }, names);
    ClifServerControl server = (ClifServerControl) registry.lookup("b").getFcInterface("Clif server control");
    server.addBlade("blade", new HashMap(), "org.ow2.clif.probe.jvm.Insert", "org.ow2.clif.probe.jvm.DataCollector");
    server.removeBlade("blade");
    registry.unbind("a");
    // After "a" is unbound, lookup gives null and only "b" is left.
    assertNull(registry.lookup("a"));
    assertEquals(1, registry.list().length);
  }
}
