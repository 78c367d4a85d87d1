package app.launcher;

import android.os.Build;

/** What the platform the app runs on offers. */
public final class PlatformFeatures {
    /** View.setOnScrollChangeListener (API 23). */
    public static final boolean scrollChangeSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;

    private PlatformFeatures() {
    }
}
