package app.launcher;

import android.os.Build;

/** Platform features the app checks for. */
public final class Platform {
    /** ContactsContract.Contacts.ENTERPRISE_CONTENT_FILTER_URI (Android 7). */
    public static final boolean supportsEnterpriseContacts = Build.VERSION.SDK_INT >= 24;
    /** LocationManager.FUSED_PROVIDER (Android 12). */
    public static final boolean hasFusedProvider = Build.VERSION.SDK_INT >= 31;
    /** LocationManager.isLocationEnabled() (Android 9). */
    public static final boolean hasLocationEnabledApi = Build.VERSION.SDK_INT >= 28;

    private Platform() {
    }
}
