package app.launcher;

import android.view.View;

/** Turns a view's focus, clicks and accessibility on or off as a whole, in the way the mode says. */
public final class SafeViewWrapper {
    private SafeViewWrapper() {
    }

    public static void setEnabled(View view, WrapMode mode) {
        boolean enabled = mode != WrapMode.DISABLED;
        view.setEnabled(enabled);
        view.setImportantForAccessibility(mode == WrapMode.STANDARD
                ? View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
                : View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
    }
}
