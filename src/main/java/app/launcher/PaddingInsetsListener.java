/*
 * Window-insets listener that passes the view, the insets and its two stored rectangles to a
 * QuadFunction, then returns the same insets unchanged to the caller.
 */
package app.launcher;

import android.graphics.Rect;
import android.view.View;
import androidx.core.view.WindowInsetsCompat;

public final class PaddingInsetsListener implements WindowInsetsListener {

    public final QuadFunction applier;
    public final Rect paddingRect;
    public final Rect marginRect;
    public final int mode;

    public PaddingInsetsListener(QuadFunction applier, Rect rect1, Rect rect2, int n) {
        this.mode = n;
        this.applier = applier;
        this.paddingRect = rect1;
        this.marginRect = rect2;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        int mode = this.mode;
        Rect second = this.marginRect;
        Rect first = this.paddingRect;
        QuadFunction applier = this.applier;
        // Mode 0 hands over the whole WindowInsetsCompat; any other mode hands over only the
        // Insets for type mask 7.
        switch (mode) {
            case 0:
                applier.combine(view, insets, first, second);
                return insets;
            default:
                applier.combine(view, insets.getInsets(7), first, second);
                return insets;
        }
    }
}
