package org.ow2.clif.server.lib;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.factory.GenericFactory;
import org.objectweb.fractal.api.type.InterfaceType;
import org.objectweb.fractal.api.type.TypeFactory;
import org.objectweb.fractal.rmi.registry.NamingService;
import org.objectweb.fractal.rmi.registry.Registry;
import org.objectweb.fractal.util.Fractal;
import org.ow2.clif.supervisor.api.ClifException;

/**
 * Starts a server component and binds it in the Fractal RMI naming service, where callers look
 * it up by name and add and remove blades through its "Clif server control" interface.
 * Arguments: name [host [port]], by default localhost and 1234.
 */
public class ServerStart {

  /**
   * Creates the server component and binds it under name in the naming service at host:port,
   * replacing what was bound there.
   */
  public static Component start(String name, String host, int port) throws Exception {
    Component boot = Fractal.getBootstrapComponent();
    TypeFactory tf = Fractal.getTypeFactory(boot);
    GenericFactory gf = Fractal.getGenericFactory(boot);
    // Content is built from ClifServerImpl's class name; its single server interface is the one
    // callers look up.
    Component server = gf.newFcInstance(
      tf.createFcType(new InterfaceType[] {
        tf.createFcItfType("Clif server control", "org.ow2.clif.server.api.ClifServerControl", false, false, false)
      }),
      "flat-primitive",
      ClifServerImpl.class.getName());
    try {
      NamingService registry = Registry.getRegistry(host, port);
      // rebind replaces any component already bound under this name.
      registry.rebind(name, server);
    } catch (Exception e) {
      // Any failure reaching or binding the registry becomes a ClifException, so main exits with
      // status 1.
      throw new ClifException("no naming service reachable at " + host + ":" + port, e);
    }
    return server;
  }

  public static void main(String[] args) throws Exception {
    if (args.length < 1) {
      System.err.println("usage: ServerStart name [host [port]]");
      // Status 2 for bad usage, 1 for an unreachable naming service.
      System.exit(2);
    }
    String host = args.length > 1 ? args[1] : "localhost";
    // An unparsable port throws NumberFormatException out of main.
    int port = args.length > 2 ? Integer.parseInt(args[2]) : Registry.DEFAULT_PORT;
    try {
      start(args[0], host, port);
    } catch (ClifException e) {
      System.err.println(e.getMessage());
      System.exit(1);
    }
    System.out.println("Server " + args[0] + " is ready.");
    // the naming service's callers reach the server through the ORB's threads
    Thread.currentThread().join();
  }
}
