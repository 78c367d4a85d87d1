/*
 * Client-side Binder proxy that marshals calls into Parcels for the object in remote, which must
 * be set before any call.
 */
package app.launcher;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteServiceProxy2 implements RemoteShortcutListener {
    public IBinder remote;

    @Override
    public final void setTags(int i, String[] tags) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(RemoteShortcutListener.DESCRIPTOR);
            data.writeInt(i);
            data.writeStringArray(tags);
            // Flag 1 is FLAG_ONEWAY: transaction 3 is sent without a reply Parcel, so the call
            // returns without waiting and remote exceptions are not reported.
            this.remote.transact(3, data, null, 1);
        } finally {
            data.recycle();
        }
    }

    @Override
    public final void sendShortcut(ShortcutArgs shortcutArgs, int i) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(RemoteShortcutListener.DESCRIPTOR);
            data.writeStrongInterface(shortcutArgs);
            data.writeInt(i);
            this.remote.transact(2, data, reply, 0);
            // Rethrows any exception that the remote side wrote into the reply.
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }
}
