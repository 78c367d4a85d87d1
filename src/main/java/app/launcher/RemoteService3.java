/*
 * Marks a binder-backed remote interface that adds no methods to IInterface.
 */
package app.launcher;

import android.os.IInterface;

public interface RemoteService3 extends IInterface {
}
