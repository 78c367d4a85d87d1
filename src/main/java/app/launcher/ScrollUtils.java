package app.launcher;

import android.view.View;

/** Scroll listener helpers. */
public final class ScrollUtils {
    private ScrollUtils() {
    }

    /** Stops telling anyone of the view's scrolling (API 23 and up). */
    public static void clearScrollListener(View view) {
        if (PlatformFeatures.scrollChangeSupported) {
            view.setOnScrollChangeListener(null);
        }
    }
}
