package common;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/** The look of a window's status bar: dark or light icons, as the screen asks and its window state allows. */
public final class StatusBarController {
    public final Appearance appearance;

    public StatusBarController(Window window, View decorView) {
        this.appearance = new Appearance(WindowCompat.getInsetsController(window, decorView));
    }

    public Appearance getAppearance() {
        return appearance;
    }

    /** The icon color of the status bar. */
    public static final class Appearance {
        /** Window state 0: focused and shown as the screen asks; 1: not focused (the system draws over it). */
        public static final int STATE_FOCUSED = 0;
        public static final int STATE_UNFOCUSED = 1;

        private final WindowInsetsControllerCompat controller;
        private final boolean initialLight;
        private boolean lightStatus;
        private boolean animating;
        private int windowState = STATE_FOCUSED;

        Appearance(WindowInsetsControllerCompat controller) {
            this.controller = controller;
            this.initialLight = controller.isAppearanceLightStatusBars();
            this.lightStatus = initialLight;
        }

        /** Dark icons (for a light background) when true. */
        public void setLightStatus(boolean light) {
            lightStatus = light;
            apply();
        }

        /** While a transition animates, the icons keep the color they had when it started. */
        public void setAnimating(boolean animating) {
            this.animating = animating;
            if (!animating) apply();
        }

        public void applyWindowState(int state) {
            windowState = state;
            apply();
        }

        /** Back to the focused state and the icon color the window started with. */
        public void restore() {
            windowState = STATE_FOCUSED;
            animating = false;
            lightStatus = initialLight;
            apply();
        }

        private void apply() {
            if (animating) return;
            controller.setAppearanceLightStatusBars(windowState == STATE_FOCUSED && lightStatus);
        }
    }
}
