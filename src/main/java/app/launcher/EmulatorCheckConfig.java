package app.launcher;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

/**
 * What this device can do: whether it is an emulator (where purchases and invites are not honoured) and whether it
 * supports notification listeners (not on low-RAM devices).
 */
public final class EmulatorCheckConfig {
    public final Context context;
    /** A real device: the onboarding offers what needs one. */
    public final boolean enabled;
    public final boolean notificationsSupported;

    public EmulatorCheckConfig(Context context) {
        this.context = context;
        this.enabled = !isEmulator();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        this.notificationsSupported = activityManager == null || !activityManager.isLowRamDevice();
    }

    /** Whether the app runs on an emulator, judged from the build's fingerprint, model and hardware. */
    public static boolean isEmulator() {
        String fingerprint = String.valueOf(Build.FINGERPRINT);
        String model = String.valueOf(Build.MODEL);
        String hardware = String.valueOf(Build.HARDWARE);
        String product = String.valueOf(Build.PRODUCT);
        return fingerprint.startsWith("generic")
                || fingerprint.startsWith("unknown")
                || fingerprint.contains("emulator")
                || model.contains("google_sdk")
                || model.contains("Emulator")
                || model.contains("Android SDK built for")
                || String.valueOf(Build.MANUFACTURER).contains("Genymotion")
                || hardware.contains("goldfish")
                || hardware.contains("ranchu")
                || product.contains("sdk_gphone")
                || product.equals("google_sdk")
                || (String.valueOf(Build.BRAND).startsWith("generic") && String.valueOf(Build.DEVICE).startsWith("generic"));
    }
}
