/*
 * Abstract Binder that implements RemoteService3 and exposes a constant code of zero.
 */
package app.launcher;

import android.os.Binder;

public abstract class BinderStub extends Binder implements RemoteService3 {
    public static final int noopCode;

    static {
        noopCode = 0;
    }
}
