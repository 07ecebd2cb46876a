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
                      final boolean isInternal,
                      final java.lang.Object impl)
  {
    super(owner, name, type, isInternal, impl);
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

  public org.ow2.clif.storage.api.TestDescriptor[] getTests (final org.ow2.clif.storage.api.TestFilter filter)
  throws org.ow2.clif.supervisor.api.ClifException
  {
    org.ow2.clif.storage.api.StorageRead impl = this.impl;
    if (impl == null) {
      throw new NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");
    }
    return impl.getTests(filter);
  }


  public org.ow2.clif.storage.api.BladeDescriptor[] getTestPlan (final java.lang.String testName, final org.ow2.clif.storage.api.BladeFilter filter)
  throws org.ow2.clif.supervisor.api.ClifException
  {
    org.ow2.clif.storage.api.StorageRead impl = this.impl;
    if (impl == null) {
      throw new NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");
    }
    return impl.getTestPlan(testName, filter);
  }


  public java.util.Properties getBladeProperties (final java.lang.String testName, final java.lang.String bladeId)
  throws org.ow2.clif.supervisor.api.ClifException
  {
    org.ow2.clif.storage.api.StorageRead impl = this.impl;
    if (impl == null) {
      throw new NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");
    }
    return impl.getBladeProperties(testName, bladeId);
  }


  public java.lang.String[] getEventFieldLabels (final java.lang.String testName, final java.lang.String bladeId, final java.lang.String eventTypeLabel)
  {
    org.ow2.clif.storage.api.StorageRead impl = this.impl;
    if (impl == null) {
      throw new NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");
    }
    return impl.getEventFieldLabels(testName, bladeId, eventTypeLabel);
  }


  public java.io.Serializable getEventIterator (final java.lang.String testName, final java.lang.String bladeId, final java.lang.String eventTypeLabel, final org.ow2.clif.storage.api.EventFilter filter)
  throws org.ow2.clif.supervisor.api.ClifException
  {
    org.ow2.clif.storage.api.StorageRead impl = this.impl;
    if (impl == null) {
      throw new NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");
    }
    return impl.getEventIterator(testName, bladeId, eventTypeLabel, filter);
  }


  public org.ow2.clif.storage.api.BladeEvent[] getNextEvents (final java.io.Serializable iteratorKey, final int count)
  throws org.ow2.clif.supervisor.api.ClifException
  {
    org.ow2.clif.storage.api.StorageRead impl = this.impl;
    if (impl == null) {
      throw new NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");
    }
    return impl.getNextEvents(iteratorKey, count);
  }


  public void closeEventIterator (final java.io.Serializable iteratorKey)
  {
    org.ow2.clif.storage.api.StorageRead impl = this.impl;
    if (impl == null) {
      throw new NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");
    }
    impl.closeEventIterator(iteratorKey);
  }


  public org.ow2.clif.storage.api.BladeEvent[] getEvents (final java.lang.String testName, final java.lang.String bladeId, final java.lang.String eventTypeLabel, final org.ow2.clif.storage.api.EventFilter filter, final long fromDate, final int count)
  throws org.ow2.clif.supervisor.api.ClifException
  {
    org.ow2.clif.storage.api.StorageRead impl = this.impl;
    if (impl == null) {
      throw new NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");
    }
    return impl.getEvents(testName, bladeId, eventTypeLabel, filter, fromDate, count);
  }


  public long countEvents (final java.lang.String testName, final java.lang.String bladeId, final java.lang.String eventTypeLabel, final org.ow2.clif.storage.api.EventFilter filter)
  throws org.ow2.clif.supervisor.api.ClifException
  {
    org.ow2.clif.storage.api.StorageRead impl = this.impl;
    if (impl == null) {
      throw new NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");
    }
    return impl.countEvents(testName, bladeId, eventTypeLabel, filter);
  }

}
