/*
 * Binder interface that adds no methods of its own to IInterface.
 */
package app.launcher;

import android.os.IInterface;

public interface RemoteService extends IInterface {
}
