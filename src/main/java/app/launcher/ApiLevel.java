package app.launcher;

import android.os.Build;

/** The Android versions the code branches on. */
public final class ApiLevel {
    public static final boolean atLeastOreo = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    /** Intent and PendingIntent flags that need Android 12. */
    public static final boolean supportsFlagsApi = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;

    private ApiLevel() {
    }
}
