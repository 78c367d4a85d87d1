/*
 * Abstract Binder base for RemoteService2 implementations, with a transaction constant fixed at
 * zero.
 */
package app.launcher;

import android.os.Binder;

public abstract class ServiceStub extends Binder implements RemoteService2 {
    public static final int firstCallTransaction;

    static {
        firstCallTransaction = 0;
    }
}
