/*
 * Marker Binder interface that extends IInterface and declares no members of its own.
 */
package app.launcher;

import android.os.IInterface;

public interface RemoteShortcutInterface extends IInterface {
}
