/*
 * Base class for window-insets callbacks. Subclasses supply onApplyWindowInsets and the attach and
 * detach hooks. wrapWindowInsets returns its argument unchanged unless it is overridden, and flags
 * is always 0.
 */
package app.launcher;

import android.view.WindowInsets;

import java.util.List;

public abstract class WindowInsetsHandler {
    public final int flags;
    public WindowInsets insets;

    public WindowInsetsHandler() {
        flags = 0;
    }

    public InsetsState wrapWindowInsets(InsetsState insetsState) {
        return insetsState;
    }

    public abstract WindowInsetsCompat onApplyWindowInsets(WindowInsetsCompat windowInsetsCompat, List list);

    public abstract void onAttachView();

    public abstract void onDetachView();
}
