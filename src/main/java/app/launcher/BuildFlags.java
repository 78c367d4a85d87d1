package app.launcher;

import android.os.Build;

/** What the device's Android version supports, read once (and whether this is a debug or test build). */
public final class BuildFlags {
    private static final int SDK = Build.VERSION.SDK_INT;

    public static final boolean atLeastM = SDK >= 23;
    /** Android 8 (Oreo) or later: notification channels, dots and rankings with badges. */
    public static final boolean isOreoOrLater = SDK >= 26;
    /** Android 10 (Q) or later: the ranking's user sentiment. */
    public static final boolean isQOrLater = SDK >= 29;
    public static final boolean isNougat = SDK >= 24;
    public static final boolean IS_O_PLUS = SDK >= 26;
    public static final boolean IS_P = SDK >= 28;
    public static final boolean atLeastR = SDK >= 30;
    public static final boolean atLeastS = SDK >= 31;

    /** Notification channels, badges and categories (API 26). */
    public static final boolean supportsCategory = SDK >= 26;
    public static final boolean supportsAdaptiveIcons = SDK >= 26;
    public static final boolean supportsSnooze = SDK >= 26;
    public static final boolean canReadSnoozed = SDK >= 26;
    public static final boolean batchingSupported = SDK >= 26;
    /** The notification-listener detail settings screen (API 30). */
    public static final boolean detailSettingsFlag = SDK >= 30;
    /** Media sessions as the listener tracks them (API 26). */
    public static final boolean sessionsSupported = SDK >= 26;
    public static final boolean monitorEnabled = SDK >= 26;
    /** POST_NOTIFICATIONS is a runtime permission (API 33). */
    public static final boolean needsPostPermission = SDK >= 33;
    /** BLUETOOTH_CONNECT is a runtime permission (API 31). */
    public static final boolean connectPermissionRequired = SDK >= 31;
    public static final boolean hasNearbyDevicesPermission = SDK >= 31;
    /** AudioManager.getDevices (API 23). */
    public static final boolean audioSupported = SDK >= 23;
    /** Typed Bundle.getParcelable (API 33). */
    public static final boolean useTypedUser = SDK >= 33;
    /** android.app.Person in messaging notifications (API 28). */
    public static final boolean usePersonApi = SDK >= 28;
    public static final boolean monospaceSupported = SDK >= 28;
    /** Notification.FLAG_BUBBLE and friends (API 29). */
    public static final boolean enabled = SDK >= 29;
    public static final boolean supportsFlagBit = SDK >= 29;
    public static final boolean hardwareBitmaps = SDK >= 26;
    public static final boolean headerEnabled = SDK >= 24;
    public static final boolean isSupported = SDK >= 26;
    public static final boolean FEATURE_ENABLED = SDK >= 26;
    public static final boolean networkSettingsAvailable = SDK >= 29;
    /** Data Saver, the app's background data restriction (ConnectivityManager.getRestrictBackgroundStatus, API 24). */
    public static final boolean dataSaverSupported = SDK >= 24;
    /** PendingIntent.FLAG_IMMUTABLE (API 23; required from 31). */
    public static final boolean usesImmutablePendingIntents = SDK >= 23;
    public static final boolean immutableFlagSupported = SDK >= 23;
    public static final boolean checkWallpaperPermission = SDK >= 24;
    public static final boolean supportsLightStatusBar = SDK >= 23;
    public static final boolean lightNavigationBarSupported = SDK >= 27;
    /** Icon shapes of adaptive icons (API 26). */
    public static final boolean iconShapeSupported = SDK >= 26;
    /** The notification integration: previews, dots and batching from the listener (API 26). */
    public static final boolean supportsNotifications = SDK >= 26;
    /** The system's gesture navigation (API 29). */
    public static final boolean gestureNavigation = SDK >= 29;
    /** WallpaperManager's wallpaper ids and colours (API 27). */
    public static final boolean wallpaperColorsSupported = SDK >= 27;
    /** The system's Material You colours, which follow the wallpaper (API 31). */
    public static final boolean materialYouSupported = SDK >= 31;
    /** The accessibility lock-screen action (API 28). */
    public static final boolean lockScreenSupported = SDK >= 28;
    public static final boolean isDebug = (Build.TYPE != null && !"user".equals(Build.TYPE));
    public static final boolean isTest = "robolectric".equals(Build.FINGERPRINT);

    private BuildFlags() {
    }
}
