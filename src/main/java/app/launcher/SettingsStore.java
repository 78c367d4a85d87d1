package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;

/** The launcher's settings: boolean switches, the remote configuration, and the device profile the layout is computed for. */
public class SettingsStore {
    public final Context context;
    public final SharedPreferences prefs;
    /** The remote configuration store (the purchase screen reads its flags from it). */
    public final Object remoteConfig;
    public int ratingCount;
    public boolean showRatingCount;
    public int deviceWidthPx;
    public int deviceHeightPx;
    public float deviceDensity;

    public SettingsStore(Context context, SharedPreferences prefs, Object remoteConfig) {
        this.context = context;
        this.prefs = prefs;
        this.remoteConfig = remoteConfig;
        this.ratingCount = prefs.getInt("dralalio.launcher.key.RATING_COUNT", 0);
        this.showRatingCount = ratingCount > 0;
    }

    public boolean isEnabled(SettingKey key) {
        return prefs.getBoolean(key.key, key.defaultValue);
    }

    public void setEnabled(SettingKey key, boolean enabled) {
        prefs.edit().putBoolean(key.key, enabled).apply();
    }

    /** Reads the display the launcher lays out for, and stores it so a change of device is noticed. */
    public void loadDeviceProfile() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        deviceWidthPx = metrics.widthPixels;
        deviceHeightPx = metrics.heightPixels;
        deviceDensity = metrics.density;
        prefs.edit()
                .putInt("dralalio.launcher.key.DEVICE_WIDTH", deviceWidthPx)
                .putInt("dralalio.launcher.key.DEVICE_HEIGHT", deviceHeightPx)
                .putFloat("dralalio.launcher.key.DEVICE_DENSITY", deviceDensity)
                .apply();
    }
}
