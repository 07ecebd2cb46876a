/*
 * Tests Julia's binding, content, life-cycle, name and super controllers on a small assembly. A
 * composite exports "in" to a primitive client, and the client's "out" leaves the composite
 * through its internal interface, imported from a primitive server standing outside. Each test
 * calls assemble for fresh components, with every binding in place and nothing started, and then
 * checks one group of controller rules.
 */
package org.objectweb.fractal.julia.generated;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.junit.Before;
import org.junit.Test;
import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.control.BindingController;
import org.objectweb.fractal.api.control.ContentController;
import org.objectweb.fractal.api.control.IllegalBindingException;
import org.objectweb.fractal.api.control.IllegalContentException;
import org.objectweb.fractal.api.control.IllegalLifeCycleException;
import org.objectweb.fractal.api.control.LifeCycleController;
import org.objectweb.fractal.api.factory.GenericFactory;
import org.objectweb.fractal.api.type.ComponentType;
import org.objectweb.fractal.api.type.InterfaceType;
import org.objectweb.fractal.api.type.TypeFactory;
import org.objectweb.fractal.util.Fractal;

/**
 * The controllers, through components that the bootstrap's generic factory builds: a composite
 * holding a client, which calls a server outside through an import.
 */
public class ControllersTest {

  public interface Service {
    String call(String s);
  }

  public static class Server implements Service {
    public String call(String s) {
      return "server " + s;
    }
  }

  /**
   * Content class of the client primitive. call prefixes "client " to what the component bound to
   * "out" returns, so "x" becomes "client server x" once the server answers.
   */
  public static class Client implements Service, BindingController {
    private final Map bindings = new HashMap();

    public String call(String s) {
      return "client " + ((Service) bindings.get("out")).call(s);
    }

    public String[] listFc() {
      return new String[] { "out" };
    }

    public Object lookupFc(String name) {
      return bindings.get(name);
    }

    public void bindFc(String name, Object itf) {
      bindings.put(name, itf);
    }

    public void unbindFc(String name) {
      bindings.remove(name);
    }
  }

  private GenericFactory factory;
  private ComponentType serverType;
  private ComponentType clientType;

  @Before
  public void setUp() throws Exception {
    Component boot = Fractal.getBootstrapComponent();
    TypeFactory tf = Fractal.getTypeFactory(boot);
    factory = Fractal.getGenericFactory(boot);
    // The last three flags are client, optional and collection, so "in" is a single mandatory
    // server interface; the client type adds a single mandatory client interface "out".
    InterfaceType in = tf.createFcItfType("in", Service.class.getName(), false, false, false);
    serverType = tf.createFcType(new InterfaceType[] { in });
    clientType = tf.createFcType(new InterfaceType[] {
      in, tf.createFcItfType("out", Service.class.getName(), true, false, false) });
  }

  private Component newServer() throws Exception {
    return factory.newFcInstance(serverType, "primitive", Server.class.getName());
  }

  /**
   * composite(in, out) holding client(in, out): in exported to client.in, client.out bound to
   * the composite's internal out, and the composite's out imported from a server outside.
   */
  private Component[] assemble() throws Exception {
    // The composite shares the client's type, so it has an external "in" to export and an external
    // "out" to import through.
    Component composite = factory.newFcInstance(clientType, "composite", null);
    Component client = factory.newFcInstance(clientType, "primitive", Client.class.getName());
    Component server = newServer();
    Fractal.getContentController(composite).addFcSubComponent(client);
    BindingController bc = Fractal.getBindingController(composite);
    bc.bindFc("in", client.getFcInterface("in"));
    // The client's out goes to the composite's internal out, the server side of that interface,
    // which forwards to whatever the composite's external out is bound to.
    Fractal.getBindingController(client).bindFc("out", Fractal.getContentController(composite).getFcInternalInterface("out"));
    // The server is not added to the composite, so starting the composite leaves it stopped.
    bc.bindFc("out", server.getFcInterface("in"));
    return new Component[] { composite, client, server };
  }

  @Test
  public void callsGoThroughBindingsAndLifeCycle() throws Exception {
    Component[] c = assemble();
    Fractal.getNameController(c[0]).setFcName("composite");
    assertEquals("composite", Fractal.getNameController(c[0]).getFcName());
    assertEquals(c[0], Fractal.getSuperController(c[1]).getFcSuperComponents()[0]);
    LifeCycleController composite = Fractal.getLifeCycleController(c[0]);
    // Starting the composite also starts the client it holds, as the next line checks.
    composite.startFc();
    assertEquals("STARTED", Fractal.getLifeCycleController(c[1]).getFcState());
    final Service in = (Service) c[0].getFcInterface("in");
    // the server is stopped: the call waits in its interceptor until it is started
    ExecutorService caller = Executors.newSingleThreadExecutor();
    Future<String> result = caller.submit(() -> in.call("x"));
    try {
      // The call must still be waiting after 300 ms; a result would mean the stopped server let it
      // through.
      result.get(300, TimeUnit.MILLISECONDS);
      fail("a call on a stopped component went through");
    } catch (TimeoutException waiting) {
      // expected
    }
    Fractal.getLifeCycleController(c[2]).startFc();
    // Starting the server releases the waiting call, which gets back both the client's and the
    // server's prefixes.
    assertEquals("client server x", result.get(5, TimeUnit.SECONDS));
    caller.shutdown();
    composite.stopFc();
    assertEquals("STOPPED", Fractal.getLifeCycleController(c[1]).getFcState());
  }

  @Test
  public void bindingRulesAreChecked() throws Exception {
    Component[] c = assemble();
    BindingController client = Fractal.getBindingController(c[1]);
    try {
      // out is already bound by assemble, so a second bind is refused.
      client.bindFc("out", c[2].getFcInterface("in"));
      fail("bound twice");
    } catch (IllegalBindingException expected) {
    }
    client.unbindFc("out");
    try {
      // The server's name controller interface is not a Service, so the type check refuses it.
      client.bindFc("out", c[2].getFcInterface("name-controller"));
      fail("bound to an interface of another type");
    } catch (IllegalBindingException expected) {
    }
    try {
      // out is mandatory and now unbound, so the client cannot start.
      Fractal.getLifeCycleController(c[1]).startFc();
      fail("started with a mandatory client interface unbound");
    } catch (IllegalLifeCycleException expected) {
    }
    client.bindFc("out", Fractal.getContentController(c[0]).getFcInternalInterface("out"));
    Fractal.getLifeCycleController(c[0]).startFc();
    try {
      // The client was started along with the composite, and a started component refuses to
      // unbind.
      client.unbindFc("out");
      fail("unbound while started");
    } catch (IllegalLifeCycleException expected) {
    }
  }

  @Test
  public void contentRulesAreChecked() throws Exception {
    Component[] c = assemble();
    ContentController content = Fractal.getContentController(c[0]);
    try {
      // The client is still bound, through the export of in and through its own out, so it cannot
      // be removed.
      content.removeFcSubComponent(c[1]);
      fail("removed a bound sub-component");
    } catch (IllegalContentException expected) {
    }
    try {
      content.addFcSubComponent(c[0]);
      fail("added a component into itself");
    } catch (IllegalContentException expected) {
    }
    // Both bindings that touch the client inside the composite are undone. The composite's
    // external out stays bound to the server and does not block the removal.
    Fractal.getBindingController(c[0]).unbindFc("in");
    Fractal.getBindingController(c[1]).unbindFc("out");
    content.removeFcSubComponent(c[1]);
    assertEquals(0, content.getFcSubComponents().length);
    // Removal also clears the client's super component, so both sides of the content relation are
    // empty.
    assertEquals(0, Fractal.getSuperController(c[1]).getFcSuperComponents().length);
  }
}
