import java.util.Arrays;
import java.util.HashMap;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.rmi.registry.Registry;
import org.ow2.clif.datacollector.api.DataCollectorAdmin;
import org.ow2.clif.server.api.ClifServerControl;

/**
 * Looks a server up in the naming service, adds a cpu and a memory probe blade, prints their
 * figures, tries a blade id already in use, then removes the blades.
 * Arguments: [name [host [port]]], by default server, localhost and 1234.
 */
public class Example {

  public static void main(String[] args) throws Exception {
    String name = args.length > 0 ? args[0] : "server";
    String host = args.length > 1 ? args[1] : "localhost";
    // A non-numeric third argument makes parseInt throw NumberFormatException before any lookup is
    // made.
    int port = args.length > 2 ? Integer.parseInt(args[2]) : Registry.DEFAULT_PORT;
    Component server = Registry.getRegistry(host, port).lookup(name);
    ClifServerControl control = (ClifServerControl) server.getFcInterface("Clif server control");
    for (String probe : new String[] { "cpu", "memory" }) {
      Component blade = control.addBlade(probe + "-blade", new HashMap(),
        "org.ow2.clif.probe." + probe + ".Insert", "org.ow2.clif.probe." + probe + ".DataCollector");
      DataCollectorAdmin collector = (DataCollectorAdmin) blade.getFcInterface("Data collector administration");
      System.out.println(probe + " labels: " + Arrays.toString(collector.getLabels()));
      System.out.println(probe + " figures: " + Arrays.toString(collector.getStat()));
      // The 500 ms pause means the second getStat read shows figures taken half a second after the
      // first.
      Thread.sleep(500);
      System.out.println(probe + " figures: " + Arrays.toString(collector.getStat()));
    }
    try {
      // The id "cpu-blade" was added in the loop above, so this call is expected to fail. The
      // error is printed and the run goes on to remove the blades.
      control.addBlade("cpu-blade", new HashMap(), "org.ow2.clif.probe.cpu.Insert", "org.ow2.clif.probe.cpu.DataCollector");
    } catch (Exception e) {
      System.out.println("error: " + e.getMessage());
    }
    control.removeAllBlades();
    System.out.println("blades removed");
    System.exit(0);
  }
}
