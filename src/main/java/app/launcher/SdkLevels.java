package app.launcher;

import android.os.Build;

/** The Android versions the profile code branches on. */
public final class SdkLevels {
    public static final boolean isAtLeastPie = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;

    private SdkLevels() {
    }
}
