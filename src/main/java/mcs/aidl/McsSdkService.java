/*
 * Defines a Binder IPC contract with one call that carries a possibly null Bundle to a remote
 * service. The calling side gets a service from Stub.asInterface, which returns the same-process
 * implementation directly or wraps the remote binder in a Proxy. Proxy writes the interface token,
 * a presence flag and the bundle into a Parcel. The service-side Stub checks the token, rebuilds
 * the Bundle and dispatches to sendBundle. A process-wide fallback implementation, set once
 * through setDefaultImpl, handles the call when the binder transaction returns false.
 */
package mcs.aidl;

import android.os.Bundle;
import android.os.IBinder;

/**
 * Defines a remote interface for accessing to MCS SDK service.
 **/
public interface McsSdkService extends android.os.IInterface
{
  /** Send a bundle to MCS sdk service. */
  public void sendBundle(Bundle bundle) throws  android.os.RemoteException;

  /** Default implementation for IMcsSdkService. */
  public static class DefaultImpl implements mcs.aidl.McsSdkService
  {
    @Override public void sendBundle(Bundle bundle){}
    @Override
    public android.os.IBinder asBinder() {
      return null;
    }
  }
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements mcs.aidl.McsSdkService
  {
    /**
     * Both sides must use this exact string: Proxy writes it as the interface token and onTransact
     * rejects any parcel whose token differs.
     */
    private static final String DESCRIPTOR = "com.mcs.aidl.IMcsSdkService";
    static final int TRANSACTION_sendBundle = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    /** Construct the stub and attach it to the interface. */
    public Stub()
    {
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an com.mcs.aidl.IMcsSdkService interface,
     * generating a proxy if needed.
     */
    public static mcs.aidl.McsSdkService asInterface(android.os.IBinder obj)
    {
      if ((obj==null)) {
        return null;
      }
      // A non-null result means the binder lives in this process, so calls go straight to the
      // object with no marshalling.
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof mcs.aidl.McsSdkService))) {
        return ((mcs.aidl.McsSdkService)iin);
      }
      return new Proxy(obj);
    }
    /** Set the default implementation for this interface. */
    public static boolean setDefaultImpl(mcs.aidl.McsSdkService impl) {
      // Only the first non-null implementation is kept; later calls leave it unchanged and return
      // false.
      if (Proxy.sDefaultImpl == null && impl != null) {
        Proxy.sDefaultImpl = impl;
        return true;
      }
      return false;
    }

    /** Return the default implementation for this interface. */
    public static mcs.aidl.McsSdkService getDefaultImpl() {
      return Proxy.sDefaultImpl;
    }
    @Override public android.os.IBinder asBinder()
    {
      return this;
    }
    @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException
    {
      switch (code) {
        case TRANSACTION_sendBundle: {
          data.enforceInterface(DESCRIPTOR);
          Bundle _arg0;
          // Reads the presence flag Proxy wrote, 1 for a bundle and 0 for null, so both sides read
          // fields in the same order.
          if ((0!=data.readInt())) {
            _arg0 = Bundle.CREATOR.createFromParcel(data);
          }
          else {
            _arg0 = null;
          }
          sendBundle(_arg0);
          reply.writeNoException();
          return true;
        }
        default:{
          return super.onTransact(code, data, reply, flags);
        }
        // Answers the framework's descriptor query with this interface's descriptor string.
        case INTERFACE_TRANSACTION:{
          reply.writeString(DESCRIPTOR);
          return true;
        }
      }
    }

    private static class Proxy implements mcs.aidl.McsSdkService
    {
       private IBinder mRemote;
       public static mcs.aidl.McsSdkService sDefaultImpl;

      Proxy(android.os.IBinder remote)
      {
        mRemote = remote;
      }

      @Override public android.os.IBinder asBinder()
      {
        return mRemote;
      }

      public java.lang.String getInterfaceDescriptor(){
        return DESCRIPTOR;
      }

      @Override public void sendBundle(Bundle bundle) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if (bundle!=null) {
            _data.writeInt(1);
            bundle.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          boolean _status = mRemote.transact(Stub.TRANSACTION_sendBundle, _data, _reply, 0);
          // A true status, or no fallback set, reads the reply so a remote exception is rethrown
          // here; otherwise the fallback gets the call.
          if (_status||getDefaultImpl()==null) {
            _reply.readException();
          }
          else {
            getDefaultImpl().sendBundle(bundle);
          }

        }
        finally {
          // Recycling in finally returns both parcels to the pool even when transact or
          // readException throws.
          _reply.recycle();
          _data.recycle();
        }
      }
    }
  }
}
