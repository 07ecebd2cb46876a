package org.objectweb.fractal.julia.generated;

//
// ---- DO NOT EDIT -- GENERATED CODE ----
//



@SuppressWarnings("all")
public class C492ec3c4_0
  extends org.objectweb.fractal.julia.BasicComponentInterface
  implements org.ow2.clif.storage.api.StorageRead,
             org.objectweb.fractal.julia.loader.Generated
{
  private org.ow2.clif.storage.api.StorageRead impl;

  public C492ec3c4_0 ()
  {
    super();
  }

  public C492ec3c4_0 (final org.objectweb.fractal.api.Component owner,
                      final java.lang.String name,
                      final org.objectweb.fractal.api.Type type,
                      final boolean isFcClientItf,
                      final java.lang.Object sharedItfs)
  {
    super(owner, name, type, isFcClientItf, sharedItfs);
  }

  @Override
  public java.lang.String getFcGeneratorParameters ()
  {
    return "((org.objectweb.fractal.julia.asm.InterfaceClassGenerator org.objectweb.fractal.julia.BasicComponentInterface) (org.ow2.clif.storage.api.StorageRead))";
  }

  @Override
  public java.lang.Object getFcItfImpl ()
  {
    return impl;
  }

  @Override
  public void setFcItfImpl (final java.lang.Object impl)
  {
    this.impl = (org.ow2.clif.storage.api.StorageRead) impl;
  }

  public org.ow2.clif.storage.api.TestDescriptor[] getTests (final org.ow2.clif.storage.api.TestFilter arg1)
  throws org.ow2.clif.supervisor.api.ClifException
  {
    org.ow2.clif.storage.api.StorageRead impl = this.impl;
    if (impl == null) {
      throw new NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");
    }
    return impl.getTests(arg1);
  }


  public org.ow2.clif.storage.api.BladeDescriptor[] getTestPlan (final java.lang.String arg1, final org.ow2.clif.storage.api.BladeFilter arg2)
  throws org.ow2.clif.supervisor.api.ClifException
  {
    org.ow2.clif.storage.api.StorageRead impl = this.impl;
    if (impl == null) {
      throw new NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");
    }
    return impl.getTestPlan(arg1, arg2);
  }


  public java.util.Properties getBladeProperties (final java.lang.String arg1, final java.lang.String arg2)
  throws org.ow2.clif.supervisor.api.ClifException
  {
    org.ow2.clif.storage.api.StorageRead impl = this.impl;
    if (impl == null) {
      throw new NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");
    }
    return impl.getBladeProperties(arg1, arg2);
  }


  public java.lang.String[] getEventFieldLabels (final java.lang.String arg1, final java.lang.String arg2, final java.lang.String arg3)
  {
    org.ow2.clif.storage.api.StorageRead impl = this.impl;
    if (impl == null) {
      throw new NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");
    }
    return impl.getEventFieldLabels(arg1, arg2, arg3);
  }


  public java.io.Serializable getEventIterator (final java.lang.String arg1, final java.lang.String arg2, final java.lang.String arg3, final org.ow2.clif.storage.api.EventFilter arg4)
  throws org.ow2.clif.supervisor.api.ClifException
  {
    org.ow2.clif.storage.api.StorageRead impl = this.impl;
    if (impl == null) {
      throw new NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");
    }
    return impl.getEventIterator(arg1, arg2, arg3, arg4);
  }


  public org.ow2.clif.storage.api.BladeEvent[] getNextEvents (final java.io.Serializable arg1, final int arg2)
  throws org.ow2.clif.supervisor.api.ClifException
  {
    org.ow2.clif.storage.api.StorageRead impl = this.impl;
    if (impl == null) {
      throw new NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");
    }
    return impl.getNextEvents(arg1, arg2);
  }


  public void closeEventIterator (final java.io.Serializable arg1)
  {
    org.ow2.clif.storage.api.StorageRead impl = this.impl;
    if (impl == null) {
      throw new NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");
    }
    impl.closeEventIterator(arg1);
  }


  public org.ow2.clif.storage.api.BladeEvent[] getEvents (final java.lang.String arg1, final java.lang.String arg2, final java.lang.String arg3, final org.ow2.clif.storage.api.EventFilter arg4, final long arg5, final int arg6)
  throws org.ow2.clif.supervisor.api.ClifException
  {
    org.ow2.clif.storage.api.StorageRead impl = this.impl;
    if (impl == null) {
      throw new NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");
    }
    return impl.getEvents(arg1, arg2, arg3, arg4, arg5, arg6);
  }


  public long countEvents (final java.lang.String arg1, final java.lang.String arg2, final java.lang.String arg3, final org.ow2.clif.storage.api.EventFilter arg4)
  throws org.ow2.clif.supervisor.api.ClifException
  {
    org.ow2.clif.storage.api.StorageRead impl = this.impl;
    if (impl == null) {
      throw new NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");
    }
    return impl.countEvents(arg1, arg2, arg3, arg4);
  }

}
