/*
 * Passes a touch position to the view's drawable hotspot handling.
 */
package app.launcher;

import android.view.View;

public abstract class HotspotUtils {

    public static void setHotspot(View view, float x, float y) {
        view.drawableHotspotChanged(x, y);
    }
}
