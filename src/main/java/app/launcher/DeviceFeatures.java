package app.launcher;

public class DeviceFeatures {
    public static boolean gestureNavigation;
}
