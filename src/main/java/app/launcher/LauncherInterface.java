package app.launcher;

import android.os.IInterface;

/**
 * Declares no methods of its own; implementers supply only IInterface's asBinder().
 */
public interface LauncherInterface extends IInterface {
}
