package app.launcher;

import android.os.Build;

/** Which manufacturer made the device. */
public final class DeviceManufacturer {
    private DeviceManufacturer() {
    }

    public static boolean matches(String manufacturer) {
        return Build.MANUFACTURER != null && Build.MANUFACTURER.equalsIgnoreCase(manufacturer);
    }
}
