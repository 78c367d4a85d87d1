/*
 * Key identifying a view's window. Two tokens are equal, and hash alike, when their views report
 * equal WindowIds.
 */
package app.launcher;

import android.view.View;
import android.view.WindowId;

public final class WindowToken implements TokenKey {
    public final WindowId windowId;

    public WindowToken(View view) {
        this.windowId = view.getWindowId();
    }

    public final boolean equals(Object obj) {
        if (obj instanceof WindowToken) {
            return ((WindowToken) obj).windowId.equals(this.windowId);
        }
        return false;
    }

    public final int hashCode() {
        return this.windowId.hashCode();
    }
}
