package org.ow2.clif.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.objectweb.fractal.api.NoSuchInterfaceException;
import org.objectweb.fractal.api.control.BindingController;

/**
 * Keeps the client bindings of a content, by client interface name. A single client interface
 * has one name; a collection client interface accepts every name that starts with its own.
 */
public abstract class AbstractBindingController implements BindingController {

  private final String[] singles;
  private final String[] collections;
  /**
   * A ConcurrentHashMap takes no null values, so binding null throws NullPointerException.
   */
  private final Map<String, Object> bindings = new ConcurrentHashMap<>();

  /**
   * @param singles names of the single client interfaces
   * @param collections names of the collection client interfaces
   */
  protected AbstractBindingController(String[] singles, String[] collections) {
    this.singles = singles;
    this.collections = collections;
  }

  /**
   * The single client interface names and the bound collection names.
   */
  public String[] listFc() {
    // Singles are always listed, bound or not; collection entries appear only once bound, under
    // their full names.
    List<String> names = new ArrayList<>(List.of(singles));
    for (String name : bindings.keySet()) {
      if (!names.contains(name)) {
        names.add(name);
      }
    }
    return names.toArray(new String[0]);
  }

  public Object lookupFc(String name) throws NoSuchInterfaceException {
    check(name);
    // An accepted name that is not bound gives null.
    return bindings.get(name);
  }

  public void bindFc(String name, Object server) throws NoSuchInterfaceException {
    check(name);
    bindings.put(name, server);
  }

  public void unbindFc(String name) throws NoSuchInterfaceException {
    check(name);
    bindings.remove(name);
  }

  /**
   * The server interface bound to name, or null.
   */
  protected Object binding(String name) {
    return bindings.get(name);
  }

  /**
   * Singles must match exactly; a collection accepts any name starting with its own, the bare
   * collection name included.
   */
  private void check(String name) throws NoSuchInterfaceException {
    for (String single : singles) {
      if (single.equals(name)) {
        return;
      }
    }
    for (String collection : collections) {
      if (name.startsWith(collection)) {
        return;
      }
    }
    throw new NoSuchInterfaceException(name);
  }
}
