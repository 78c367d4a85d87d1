/*
 * Static pass-throughs to View's clip-bounds getter and setter and its in-layout check, with no
 * logic of their own.
 */
package app.launcher;

import android.graphics.Rect;
import android.view.View;

public abstract class ViewClipUtils {
    public static void setClipBounds(View view, Rect rect) {
        view.setClipBounds(rect);
    }

    public static boolean isInLayout(View view) {
        return view.isInLayout();
    }

    public static Rect getClipBounds(View view) {
        return view.getClipBounds();
    }
}
