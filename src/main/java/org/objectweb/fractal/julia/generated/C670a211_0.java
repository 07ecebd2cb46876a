/*
 * Keeps a component name in a public field that getFcName returns and setFcName overwrites, with
 * no checks. initFcController does nothing, so the name is null until first set.
 */
package org.objectweb.fractal.julia.generated;

import org.objectweb.fractal.api.control.NameController;
import org.objectweb.fractal.julia.Controller;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.loader.Generated;

/**
 * Name Controller.
 */
public class C670a211_0 implements NameController,Controller,Generated  {

// -------------------------------------------------------------------------
// Generator methods
// -------------------------------------------------------------------------
  
  public String getFcGeneratorParameters(){
    return "(org.objectweb.fractal.julia.asm.MixinClassGenerator NameControllerImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.control.name.BasicNameControllerMixin)";
  } 
  
// -------------------------------------------------------------------------
// Methods from NameController interface
// -------------------------------------------------------------------------

  
  public String name;

  public String getFcName () {
    return this.name;
  }

  public void setFcName (final String name) {
    // Stores the reference as given, null or empty included, replacing any earlier name. Code can
    // also write the public field directly, bypassing this method.
    this.name = name;
  }

// -------------------------------------------------------------------------
// Methods from Controller interface
// -------------------------------------------------------------------------

  
  public void initFcController (final InitializationContext ic) throws org.objectweb.fractal.api.factory.InstantiationException {
        
  }

}
