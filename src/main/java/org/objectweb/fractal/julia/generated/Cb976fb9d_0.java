/*
 * Creates components. newFcInstance picks a class loader and checks the content class against the
 * type. It then describes the component as a tree built from the type, the evaluated controller
 * description and the content class name, and has the loader supply the matching
 * InitializationContext class, for example Cb8149426_0. It sets hints and content, runs create,
 * calls initFcController on each controller and returns the component interface. initialize and
 * initFcController must run before newFcInstance, because they set useContextClassLoader, loader
 * and typeFactory.
 */
package org.objectweb.fractal.julia.generated;

import java.util.HashMap;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.api.control.BindingController;
import org.objectweb.fractal.api.factory.GenericFactory;
import org.objectweb.fractal.api.factory.InstantiationException;
import org.objectweb.fractal.api.type.ComponentType;
import org.objectweb.fractal.api.type.InterfaceType;
import org.objectweb.fractal.api.type.TypeFactory;
import org.objectweb.fractal.julia.Controller;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.factory.ChainedInstantiationException;
import org.objectweb.fractal.julia.loader.Generated;
import org.objectweb.fractal.julia.loader.Initializable;
import org.objectweb.fractal.julia.loader.Loader;
import org.objectweb.fractal.julia.loader.Tree;

/**
 * Generic factory of the bootstrap component. The initialization context of a component is the
 * class that the loader finds (or generates) for the tree
 * (org.objectweb.fractal.julia.asm.ContextClassGenerator type (controllers controllerDesc) content).
 */
public class Cb976fb9d_0 implements GenericFactory,Initializable,Controller,Generated  {

// -------------------------------------------------------------------------
// Generator methods
// -------------------------------------------------------------------------

  public String getFcGeneratorParameters(){
    return "(org.objectweb.fractal.julia.asm.MixinClassGenerator GenericFactoryImpl org.objectweb.fractal.julia.BasicControllerMixin org.objectweb.fractal.julia.BasicInitializableMixin org.objectweb.fractal.julia.loader.UseLoaderMixin org.objectweb.fractal.julia.type.UseTypeFactoryMixin org.objectweb.fractal.julia.factory.BasicGenericFactoryMixin org.objectweb.fractal.julia.factory.CheckGenericFactoryMixin)";
  }

// -------------------------------------------------------------------------
// Methods from Initializable interface
// -------------------------------------------------------------------------

  /**
   * Whether classes are loaded with the calling thread's context class loader.
   */
  public boolean useContextClassLoader;

  public void initialize (final Tree args) throws Exception {
    Tree value = args.getValue("use-context-class-loader");
    // Only a value whose text is exactly "true" enables the context loader. A missing key or any
    // other text, "TRUE" included, leaves it off.
    this.useContextClassLoader = value != null && "true".equals(value.toString());
  }

// -------------------------------------------------------------------------
// Methods from GenericFactory interface
// -------------------------------------------------------------------------

  public Loader loader;

  /**
   * Handed to every new context as hints. Context create methods cast hints back to TypeFactory to
   * build their component types.
   */
  public TypeFactory typeFactory;

  /**
   * controllerDesc is the name of a controller description, or { class loader, name };
   * contentDesc is the name of the content class, null for a composite, or the content object
   * itself, which the new component then keeps.
   */
  public Component newFcInstance (final Type type, Object controllerDesc, final Object contentDesc) throws InstantiationException {
    // Loader precedence runs in three steps. This class's loader is the default, the thread
    // context loader replaces it when enabled and non-null, and an explicit loader in an array
    // descriptor overrides both.
    ClassLoader classLoader = getClass().getClassLoader();
    if (this.useContextClassLoader && Thread.currentThread().getContextClassLoader() != null) {
      classLoader = Thread.currentThread().getContextClassLoader();
    }
    if (controllerDesc instanceof Object[]) {
      // Element 0 must be a ClassLoader. Since these lines run before the try block, a wrong
      // element type escapes as a raw ClassCastException.
      classLoader = (ClassLoader) ((Object[]) controllerDesc)[0];
      controllerDesc = ((Object[]) controllerDesc)[1];
    }
    // For contentDesc "a.B", content is null and contentClass is "a.B". For a DataCollector
    // object, content is that object and contentClass its class name. For null, contentClass is
    // "EMPTY" and the check below is skipped.
    Object content = contentDesc instanceof String ? null : contentDesc;
    String contentClass = contentDesc == null ? "EMPTY" : content == null ? (String) contentDesc : content.getClass().getName();
    try {
      if (contentDesc != null) {
        // Loading with initialize false checks the class without running its static initializers.
        checkFcContentClass((ComponentType) type, contentClass, content == null ? Class.forName(contentClass, false, classLoader) : content.getClass(), classLoader);
      }
      // controllerDesc must be a String by now; the named tree is evaluated with an empty variable
      // map.
      Tree controllers = this.loader.evalTree(this.loader.loadTree((String) controllerDesc), new HashMap());
      Tree context = new Tree(new Tree[] {
        new Tree("org.objectweb.fractal.julia.asm.ContextClassGenerator"),
        getFcTypeDescriptor((ComponentType) type),
        new Tree(new Tree[] { controllers, new Tree((String) controllerDesc) }),
        new Tree(contentClass)
      });
      // The context class must have a no-argument constructor that can be called from here, as the
      // ones in Cb8149426_0 and Cba5bdfdd_0 are.
      InitializationContext ic = (InitializationContext) this.loader.loadClass(context, classLoader).getDeclaredConstructor().newInstance();
      // Both fields must be set before create, which reads hints for the type factory and content
      // for the content object.
      ic.hints = this.typeFactory;
      ic.content = content;
      ic.create();
      // Controllers are initialized only after create has filled the context's interfaces and
      // controllers. Only entries that implement Controller are called.
      for (int i = 0; i < ic.controllers.size(); ++i) {
        if (ic.controllers.get(i) instanceof Controller) {
          ((Controller) ic.controllers.get(i)).initFcController(ic);
        }
      }
      return (Component) ic.interfaces.get("component");
    } catch (InstantiationException e) {
      // Clause order matters. An InstantiationException passes through unchanged, a missing class
      // gets a message naming it, and any other Exception is wrapped; Errors are not caught.
      throw e;
    } catch (ClassNotFoundException e) {
      throw new ChainedInstantiationException(e, null, "Cannot find the class " + e.getMessage());
    } catch (Exception e) {
      throw new ChainedInstantiationException(e, null, "Cannot create the component");
    }
  }

  /**
   * (name signature isClient isOptional isCollection) for each interface type, in order.
   */
  static Tree getFcTypeDescriptor (final ComponentType type) {
    // For a server interface s of signature p.S that is neither optional nor a collection, the
    // entry is (s p.S false false false).
    InterfaceType[] types = type.getFcInterfaceTypes();
    Tree[] itfs = new Tree[types.length];
    for (int i = 0; i < types.length; ++i) {
      itfs[i] = new Tree(new Tree[] {
        new Tree(types[i].getFcItfName()),
        new Tree(types[i].getFcItfSignature()),
        new Tree(String.valueOf(types[i].isFcClientItf())),
        new Tree(String.valueOf(types[i].isFcOptionalItf())),
        new Tree(String.valueOf(types[i].isFcCollectionItf()))
      });
    }
    return new Tree(itfs);
  }

  /**
   * The content class implements every server interface, and BindingController when there are
   * client interfaces (CheckGenericFactoryMixin).
   */
  static void checkFcContentClass (final ComponentType type, final String name, final Class contentClass, final ClassLoader classLoader) throws ClassNotFoundException, InstantiationException {
    // Becomes true at the first client interface. The BindingController requirement is checked
    // only after every server interface has passed.
    boolean clients = false;
    InterfaceType[] types = type.getFcInterfaceTypes();
    // Each server signature is loaded through the given loader. A name it cannot find raises
    // ClassNotFoundException, which newFcInstance reports as "Cannot find the class".
    for (int i = 0; i < types.length; ++i) {
      if (types[i].isFcClientItf()) {
        clients = true;
      } else if (!Class.forName(types[i].getFcItfSignature(), false, classLoader).isAssignableFrom(contentClass)) {
        throw new ChainedInstantiationException(null, null, "The content class " + name + " does not implement the server interface '" + types[i].getFcItfName() + "'");
      }
    }
    // A type with no client interfaces never requires BindingController.
    if (clients && !BindingController.class.isAssignableFrom(contentClass)) {
      throw new ChainedInstantiationException(null, null, "The content class " + name + " does not implement BindingController");
    }
  }

// -------------------------------------------------------------------------
// Methods from Controller interface
// -------------------------------------------------------------------------

  public void initFcController (final InitializationContext ic) throws org.objectweb.fractal.api.factory.InstantiationException {
    // Supplies the two fields newFcInstance uses, so this must run before the first newFcInstance
    // call.
    this.loader = (Loader) ic.getInterface("loader");
    this.typeFactory = (TypeFactory) ic.getInterface("type-factory");
  }

}
