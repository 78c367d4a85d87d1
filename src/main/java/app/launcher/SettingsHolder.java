package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.UserHandle;

import java.util.Collection;

/**
 * Holds the context, the stores and the callbacks that the settings code shares. All fields are
 * set once, in the constructor.
 */
public final class SettingsHolder {
    public final Context context;
    public final DatabaseSession preferences;
    public final SharedPreferences settingsStore;

    public final SettingsListener listener;
    public final LauncherAppsCallback owner;

    public SettingsHolder(LauncherAppsCallback owner, Context context, SharedPreferences settingsStore, DatabaseSession preferences, SettingsListener listener) {
        this.owner = owner;
        this.context = context;
        this.settingsStore = settingsStore;
        this.preferences = preferences;
        this.listener = listener;
    }
    public static final CompanionHelper Companion = new CompanionHelper();

    /** The launchable activities of every profile. */
    @SuppressWarnings("unchecked")
    public Collection<LauncherActivityInfo> getAllActivities() {
        // This cast is unchecked. An element of another type fails only where it is read.
        return (Collection<LauncherActivityInfo>) owner.getAllActivities();
    }

    /** The profiles' serial numbers. */
    public ProfileManager getUserManager() {
        // Throws ClassCastException unless the owner's host is a ProfileManager.
        return (ProfileManager) owner.host;
    }

    /**
     * Whether apps that the database keeps on external storage (flag 2) can be checked: only while that storage is
     * mounted (else they look uninstalled).
     */
    public boolean applyFilter() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * Whether the App table's row of an installed activity still matches it: the activity's user, version and last
     * update are the row's (never when forced). The time of the database's last full write is the caller's.
     */
    public static boolean matches(LauncherActivityInfo info, InstalledApp row, PackageInfo packageInfo, UserHandle user,
                                  ProfileCallback profiles, long lastUpdatedDbTime, boolean force) {
        // A forced check always reports a mismatch.
        if (force) {
            return false;
        }
        // The row stores the profile's serial number, not the handle, so the handle is mapped
        // first.
        long serial = profiles.manager.getSerialForHandle(user);
        if (serial != row.getUserSerial()) {
            return false;
        }
        // getLongVersionCode exists from API 28. Older releases have only the int versionCode
        // field.
        long versionCode = android.os.Build.VERSION.SDK_INT >= 28 ? packageInfo.getLongVersionCode() : packageInfo.versionCode;
        // Both the version and the update time must agree. A change in either one makes the row
        // stale.
        return versionCode == row.getVersionCode() && packageInfo.lastUpdateTime == row.getLastUpdatedDate();
    }
}
