package app.launcher;

import android.os.Build;

/** The device and OS as shown in support messages. */
public final class DeviceInfoUtils {
    private DeviceInfoUtils() {
    }

    public static String deviceName() {
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
        String model = Build.MODEL == null ? "" : Build.MODEL;
        if (model.toLowerCase().startsWith(maker.toLowerCase())) return model;
        return maker.isEmpty() ? model : maker.substring(0, 1).toUpperCase() + maker.substring(1) + " " + model;
    }

    public static String androidVersion() {
        return "Android " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")";
    }

    public static String getDeviceDescription() {
        return deviceName();
    }

    public static String getOsDescription() {
        return androidVersion();
    }
}
