/*
 * Creates type descriptions on request: createFcItfType turns five interface attributes into a
 * BasicInterfaceType, and createFcType groups an array of such types into a BasicComponentType. No
 * field is kept and initFcController is empty, so an instance works as soon as it is constructed
 * and calls do not affect one another.
 */
package org.objectweb.fractal.julia.generated;

import org.objectweb.fractal.api.type.ComponentType;
import org.objectweb.fractal.api.type.InterfaceType;
import org.objectweb.fractal.api.type.TypeFactory;
import org.objectweb.fractal.julia.Controller;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.loader.Generated;
import org.objectweb.fractal.julia.type.BasicComponentType;
import org.objectweb.fractal.julia.type.BasicInterfaceType;

/**
 * Type factory controller.
 */
public class C67143d71_0 implements TypeFactory,Controller,Generated  {

// -------------------------------------------------------------------------
// Generator methods
// -------------------------------------------------------------------------
  
  public String getFcGeneratorParameters(){
    return "(org.objectweb.fractal.julia.asm.MixinClassGenerator TypeFactoryImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.type.BasicTypeFactoryMixin)";
  } 
  
// -------------------------------------------------------------------------
// Methods from TypeFactory interface
// -------------------------------------------------------------------------

  
  public InterfaceType createFcItfType (final String name,final String signature,final boolean client,final boolean optional,final boolean collection) throws org.objectweb.fractal.api.factory.InstantiationException {
    // Each call builds a new object, passing the arguments on in the same order. This method
    // checks none of them itself.
    return new BasicInterfaceType(name,signature,client,optional,collection);
  }

  public ComponentType createFcType (final InterfaceType[] interfaceTypes) throws org.objectweb.fractal.api.factory.InstantiationException {
    // The array reference is handed to the constructor unchanged, and null, empty or duplicate
    // entries are not examined here.
    return new BasicComponentType(interfaceTypes);
  }

// -------------------------------------------------------------------------
// Methods from Controller interface
// -------------------------------------------------------------------------

  
  public void initFcController (final InitializationContext ic) throws org.objectweb.fractal.api.factory.InstantiationException {
		
  }

}
