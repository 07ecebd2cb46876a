package org.objectweb.fractal.julia.generated;

//
// ---- DO NOT EDIT -- GENERATED CODE ----
//



@SuppressWarnings("all")
public class C4890fe5f_0
  extends org.objectweb.fractal.julia.BasicComponentInterface
  implements org.objectweb.jonathan.apis.binding.NamingContext,
             org.objectweb.fractal.julia.loader.Generated
{
  private org.objectweb.jonathan.apis.binding.NamingContext impl;

  public C4890fe5f_0 ()
  {
    super();
  }

  public C4890fe5f_0 (final org.objectweb.fractal.api.Component owner,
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
    return "((org.objectweb.fractal.julia.asm.InterfaceClassGenerator org.objectweb.fractal.julia.BasicComponentInterface) (org.objectweb.jonathan.apis.binding.NamingContext))";
  }

  @Override
  public java.lang.Object getFcItfImpl ()
  {
    return impl;
  }

  @Override
  public void setFcItfImpl (final java.lang.Object impl)
  {
    this.impl = (org.objectweb.jonathan.apis.binding.NamingContext) impl;
  }

  public org.objectweb.jonathan.apis.binding.Identifier export (final java.lang.Object arg1, final org.objectweb.jonathan.apis.kernel.Context arg2)
  throws org.objectweb.jonathan.apis.binding.ExportException, org.objectweb.jonathan.apis.kernel.JonathanException
  {
    org.objectweb.jonathan.apis.binding.NamingContext impl = this.impl;
    if (impl == null) {
      throw new NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");
    }
    return impl.export(arg1, arg2);
  }


  public org.objectweb.jonathan.apis.binding.Identifier decode (final byte[] arg1, final int arg2, final int arg3)
  throws org.objectweb.jonathan.apis.kernel.JonathanException
  {
    org.objectweb.jonathan.apis.binding.NamingContext impl = this.impl;
    if (impl == null) {
      throw new NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");
    }
    return impl.decode(arg1, arg2, arg3);
  }


  public org.objectweb.jonathan.apis.binding.Identifier decode (final org.objectweb.jonathan.apis.presentation.UnMarshaller arg1)
  throws org.objectweb.jonathan.apis.kernel.JonathanException
  {
    org.objectweb.jonathan.apis.binding.NamingContext impl = this.impl;
    if (impl == null) {
      throw new NullPointerException("Trying to invoke a method on a client interface, or on a server interface whose complementary interface is not bound.");
    }
    return impl.decode(arg1);
  }

}
