/*
 * Passes the binder, string and int unchanged to BinderProxy, adding only the ServiceInterface
 * type.
 */
package app.launcher;

import android.os.IBinder;

public final class BinderServiceProxy extends BinderProxy implements ServiceInterface {
    public BinderServiceProxy(IBinder binder, String str, int extra) {
        super(binder, str, extra);
    }
}
