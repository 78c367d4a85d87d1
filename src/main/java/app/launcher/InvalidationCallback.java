/*
 * Binder-facing interface with a single call that passes an array of table names when they are
 * invalidated.
 */
package app.launcher;

import android.os.IInterface;
import android.os.RemoteException;

public interface InvalidationCallback extends IInterface {
    /**
     * Formed by turning each '$' in the literal into '.'.
     */
    String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationCallback".replace('$', '.');

    void onInvalidated(String[] tables) throws RemoteException;
}
