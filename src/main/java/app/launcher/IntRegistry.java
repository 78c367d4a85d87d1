package app.launcher;

import android.os.Build;

/** The device's SDK level, read once. */
public final class IntRegistry {
    public static final int sdkInt = Build.VERSION.SDK_INT;

    private IntRegistry() {
    }
}
