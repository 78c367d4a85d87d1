/*
 * Passes a binder, a string and an int to RemoteProxyBase, adding no behaviour of its own.
 */
package app.launcher;

import android.os.IBinder;

public final class RemoteBinderProxy extends RemoteProxyBase {
    public RemoteBinderProxy(IBinder remoteAdapter, String remote, int requestContext) {
        super(remoteAdapter, remote, requestContext);
    }
}
