/*
 * Client-side Binder proxy that sends one getService request to a remote broker and waits for the
 * reply. The callbacks binder and the request are written after the interface token, then sent
 * with transaction code 46.
 */
package app.launcher;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class GmsServiceBrokerProxy implements IInterface {
   public final IBinder remote;

   public GmsServiceBrokerProxy(IBinder remote) {
      this.remote = remote;
   }

   @Override
   public final IBinder asBinder() {
      return this.remote;
   }

   public final void getService(GmsCallbacks callbacks, BrokerServiceRequest request) {
      try {
         Parcel data = Parcel.obtain();
         Parcel reply = Parcel.obtain();

         try {
            data.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
            data.writeStrongBinder(callbacks);
            // Marks that a non-null request follows, as Parcelable arguments are written.
            data.writeInt(1);
            CreatorFactory.writeToParcel(request, data, 0);
            this.remote.transact(46, data, reply, 0);
            // Rethrows any exception the remote side wrote into the reply.
            reply.readException();
         } finally {
            // Both parcels go back to the pool even when the transaction fails.
            reply.recycle();
            data.recycle();
         }
      } catch (Throwable thrown) {
         // Any failure, including a checked RemoteException, propagates unchanged without a throws
         // clause.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
