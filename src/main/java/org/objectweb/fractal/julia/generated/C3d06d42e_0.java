package org.objectweb.fractal.julia.generated;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.NoSuchInterfaceException;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.api.type.ComponentType;
import org.objectweb.fractal.api.type.InterfaceType;
import org.objectweb.fractal.julia.ComponentInterface;
import org.objectweb.fractal.julia.Controller;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.loader.Generated;

/**
 * Component controller: the component's type and its external interfaces, by name.
 */
public class C3d06d42e_0 implements Component,Controller,Generated  {

// -------------------------------------------------------------------------
// Generator methods
// -------------------------------------------------------------------------

  public String getFcGeneratorParameters(){
    return "(org.objectweb.fractal.julia.asm.MixinClassGenerator ComponentImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.BasicComponentMixin org.objectweb.fractal.julia.TypeComponentMixin)";
  }

// -------------------------------------------------------------------------
// Methods from Component interface
// -------------------------------------------------------------------------

  public Type type;

  /**
   * The external interfaces built by the initialization context; names that start with "/" are
   * not interfaces ("/content", "/collection/...").
   */
  public Map interfaces;

  public Type getFcType () {
    return this.type;
  }

  public Object[] getFcInterfaces () {
    // The result follows the map's iteration order. Collection copies already stored by
    // getFcInterface are included.
    return getFcInterfaces(this.interfaces);
  }

  public Object getFcInterface (final String interfaceName) throws NoSuchInterfaceException {
    Object itf = getFcInterface(this.interfaces, this.type, interfaceName);
    if (itf == null) {
      // Callers of this public method never get null. A missing name, including any "/..." key
      // that is not in the map, becomes a NoSuchInterfaceException.
      throw new NoSuchInterfaceException(interfaceName);
    }
    return itf;
  }

  /**
   * The interfaces of the map, without the entries whose name starts with "/".
   */
  static Object[] getFcInterfaces (final Map interfaces) {
    List result = new ArrayList();
    for (Iterator i = interfaces.entrySet().iterator(); i.hasNext();) {
      Map.Entry e = (Map.Entry) i.next();
      // Every key must be a String or this cast throws. The "/content" and "/collection/..."
      // entries are left out.
      if (!((String) e.getKey()).startsWith("/")) {
        result.add(e.getValue());
      }
    }
    return result.toArray();
  }

  /**
   * The interface of the map with this name; for a name that a collection interface type
   * starts, a copy of the collection's "/collection/..." interface is made with that name and
   * kept in the map (TypeComponentMixin). Null when there is none.
   */
  static Object getFcInterface (final Map interfaces, final Type type, final String name) {
    Object itf = interfaces.get(name);
    // A name starting with "/" is never matched against the collection types, so a missing "/..."
    // key yields null.
    if (itf != null || name.startsWith("/")) {
      return itf;
    }
    InterfaceType[] types = ((ComponentType) type).getFcInterfaceTypes();
    for (int i = 0; i < types.length; ++i) {
      String prefix = types[i].getFcItfName();
      Object proto = interfaces.get("/collection/" + prefix);
      // Names match by prefix, in type order. For a collection type "client", the name "client2"
      // clones "/collection/client". The first matching type wins, and a collection type with no
      // prototype in the map is skipped.
      if (types[i].isFcCollectionItf() && name.startsWith(prefix) && proto != null) {
        ComponentInterface copy = (ComponentInterface) ((ComponentInterface) proto).clone();
        copy.setFcItfName(name);
        // Storing the copy makes later lookups of the same name return this same object.
        // getFcInterfaces then lists it too.
        interfaces.put(name, copy);
        return copy;
      }
    }
    return null;
  }

// -------------------------------------------------------------------------
// Methods from Controller interface
// -------------------------------------------------------------------------

  public void initFcController (final InitializationContext ic) throws org.objectweb.fractal.api.factory.InstantiationException {
    // The context's map is kept by reference, so collection copies added later land in that same
    // map.
    this.type = ic.type;
    this.interfaces = ic.interfaces;
  }

}
