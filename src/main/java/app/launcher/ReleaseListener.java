/*
 * Binder-capable callback interface with a single release method.
 */
package app.launcher;

import android.os.IInterface;

public interface ReleaseListener extends IInterface {
    public void onRelease();
}
