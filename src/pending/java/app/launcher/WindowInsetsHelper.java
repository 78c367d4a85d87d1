/*
 * Singleton that reads the insets of the current window metrics from the context's WindowManager
 * and wraps them.
 */
package app.launcher;

import android.content.Context;
import android.view.WindowManager;

public final class WindowInsetsHelper {
    public static final WindowInsetsHelper INSTANCE = new WindowInsetsHelper();

    public final WindowInsetsWrapper computeWindowInsets(Context context) {
        // getCurrentWindowMetrics exists only from API level 30, so callers must run there or
        // later.
        return WindowInsetsWrapper.create(null, ((WindowManager) ContextHelper.getService(context)).getCurrentWindowMetrics().getWindowInsets());
    }
}
