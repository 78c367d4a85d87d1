package app.launcher;

import android.os.Build;

/** What the device supports. */
public final class DeviceProperties {
    /** The device keeps a list of locales (Android 7). */
    public static final boolean useLocaleList = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;

    private DeviceProperties() {
    }
}
