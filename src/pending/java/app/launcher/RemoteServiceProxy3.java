/*
 * Gives BinderProxy the LauncherInterface type, passing binder, string and int straight to it.
 */
package app.launcher;

import android.os.IBinder;

public final class RemoteServiceProxy3 extends BinderProxy implements LauncherInterface {

    public RemoteServiceProxy3(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
