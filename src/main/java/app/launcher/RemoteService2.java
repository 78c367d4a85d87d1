/*
 * A marker interface that extends Android's IInterface and adds no methods.
 */
package app.launcher;

import android.os.IInterface;

public interface RemoteService2 extends IInterface {
}
