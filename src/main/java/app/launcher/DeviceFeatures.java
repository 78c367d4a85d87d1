package app.launcher;

/** DeviceFeatures. */
public class DeviceFeatures {
    // app/launcher/AppLauncher.java:90  if (DeviceManufacturer.matches("xiaomi") && DeviceFeatures.gestureNavigation) {
    public static boolean gestureNavigation;
}
