package common;

import android.view.Window;

/** Edge-to-edge windows on Android 11 and later. */
public final class Insets30 {
    private Insets30() {
    }

    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows);
    }
}
