/*
 * Starts a server against a naming service on a free local port, finds it by name, and adds and
 * removes a cpu blade through it. With no naming service running, start must fail with the exact
 * expected message.
 */
package org.ow2.clif.server.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.net.ServerSocket;
import java.util.HashMap;

import org.junit.Test;
import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.rmi.registry.Registry;
import org.ow2.clif.datacollector.api.DataCollectorAdmin;
import org.ow2.clif.server.api.ClifServerControl;
import org.ow2.clif.supervisor.api.ClifException;

/**
 * The server start binds the server in the naming service, where a caller finds it by name.
 */
public class ServerStartTest {

  /**
   * Same free-port lookup as in NamingServiceTest: the socket bound to port 0 is closed before its
   * number is returned.
   */
  public static int freePort() throws Exception {
    try (ServerSocket socket = new ServerSocket(0)) {
      return socket.getLocalPort();
    }
  }

  @Test
  public void serverIsFoundByName() throws Exception {
    int port = freePort();
    Registry.createRegistry(port);
    ServerStart.start("server", "localhost", port);
    Component found = Registry.getRegistry("localhost", port).lookup("server");
    ClifServerControl server = (ClifServerControl) found.getFcInterface("Clif server control");
    Component blade = server.addBlade("cpu", new HashMap(), "org.ow2.clif.probe.cpu.Insert", "org.ow2.clif.probe.cpu.DataCollector");
    DataCollectorAdmin collector = (DataCollectorAdmin) blade.getFcInterface("Data collector administration");
    // The cpu probe reports three labels.
    assertEquals(3, collector.getLabels().length);
    server.removeBlade("cpu");
  }

  @Test
  public void noNamingServiceIsReported() throws Exception {
    // No registry is created on this port, so start can reach no naming service.
    int port = freePort();
    try {
      ServerStart.start("server", "localhost", port);
      fail("started without naming service");
    } catch (ClifException e) {
      assertEquals("no naming service reachable at localhost:" + port, e.getMessage());
    }
  }
}
