/*
 * Abstract Android Binder base for RemoteService3 implementations, exposing DEFAULT_FLAGS set to
 * 0.
 */
package app.launcher;

import android.os.Binder;

public abstract class BinderStub2 extends Binder implements RemoteService3 {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }
}
