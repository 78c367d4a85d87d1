/*
 * Abstract Binder base that implements RemoteService3 and exposes a zero-valued NO_FLAGS constant
 * for subclasses.
 */
package app.launcher;

import android.os.Binder;

public abstract class BaseHolder2 extends Binder implements RemoteService3 {
    public static final int NO_FLAGS;
    static {
        NO_FLAGS = 0;
    }

    protected BaseHolder2() {
        super();
    }
}
