/*
 * Keeps the list of components that currently contain this one. addedToFc and removedFromFc update
 * it, and getFcSuperComponents reads it. All three synchronize on this object, so a read sees a
 * consistent list while parents are added or removed.
 */
package org.objectweb.fractal.julia.generated;

import java.util.ArrayList;
import java.util.List;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.julia.Controller;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.control.content.SuperControllerNotifier;
import org.objectweb.fractal.julia.loader.Generated;

/**
 * Super controller: the composites that hold this component, as their content controllers
 * report them.
 */
public class Cda074c35_0 implements SuperControllerNotifier,Controller,Generated  {

// -------------------------------------------------------------------------
// Generator methods
// -------------------------------------------------------------------------

  public String getFcGeneratorParameters(){
    return "(org.objectweb.fractal.julia.asm.MixinClassGenerator SuperControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.control.content.BasicSuperControllerMixin)";
  }

// -------------------------------------------------------------------------
// Methods from SuperControllerNotifier interface
// -------------------------------------------------------------------------

  public final List superComponents = new ArrayList();

  /**
   * Copies into a new array sized to the list. Changing the array leaves the list untouched, and
   * an empty list gives a zero-length array.
   */
  public synchronized Component[] getFcSuperComponents () {
    return (Component[]) this.superComponents.toArray(new Component[this.superComponents.size()]);
  }

  /**
   * There is no duplicate check, so adding the same parent twice stores it twice and it then needs
   * two removals.
   */
  public synchronized void addedToFc (final Component parent) {
    this.superComponents.add(parent);
  }

  /**
   * List.remove drops only the first entry equal to parent. An absent parent leaves the list
   * unchanged.
   */
  public synchronized void removedFromFc (final Component parent) {
    this.superComponents.remove(parent);
  }

// -------------------------------------------------------------------------
// Methods from Controller interface
// -------------------------------------------------------------------------

  public void initFcController (final InitializationContext ic) throws org.objectweb.fractal.api.factory.InstantiationException {

  }

}
