package app.launcher;

import android.view.View;

/**
 * Holds only static helpers and is never instantiated here.
 */
public abstract class ViewClickUtils {
    /**
     * @return True if provided view has currently set an on click listener.
     */
    public static boolean hasClickListeners(View view) {
        return view.hasOnClickListeners();
    }
}
