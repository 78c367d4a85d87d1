/*
 * Client-side Binder proxy for a remote install referrer service: getInstallReferrer packs the
 * interface token, a presence flag and the request bundle into one parcel, sends transaction code
 * 1, and rebuilds the reply bundle.
 */
package app.launcher;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class InstallReferrerProxy implements ReferrerService, IInterface {

  public final IBinder binder;

  public InstallReferrerProxy(IBinder remote) {
    this.binder = remote;
  }

  @Override
  public final IBinder asBinder() {
    return binder;
  }

  public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
    Parcel obtain = Parcel.obtain();
    obtain.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
    // The codec field is read but not used.
    int codecFlag = ParcelCodec.flag;
    // The 1 marks a non-null bundle; the reply uses the same convention, where 0 means null.
    obtain.writeInt(1);
    bundle.writeToParcel(obtain, 0);
    Parcel obtain2 = Parcel.obtain();
    try {
      this.binder.transact(1, obtain, obtain2, 0);
      // Rethrows any exception the remote side wrote into the reply.
      obtain2.readException();
    } catch (RuntimeException e) {
      obtain2.recycle();
      throw e;
    } finally {
      // The request parcel is recycled on every path, and the reply is recycled before rethrowing
      // or after reading.
      obtain.recycle();
    }
    Bundle result = obtain2.readInt() == 0 ? null : Bundle.CREATOR.createFromParcel(obtain2);
    obtain2.recycle();
    return result;
  }
}
