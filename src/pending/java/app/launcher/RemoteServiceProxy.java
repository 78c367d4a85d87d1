/*
 * Binder proxy typed as RemoteService; its binder, string and integer go straight to BinderProxy.
 */
package app.launcher;

import android.os.IBinder;

public final class RemoteServiceProxy extends BinderProxy implements RemoteService {
    public RemoteServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
