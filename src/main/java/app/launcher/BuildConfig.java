package app.launcher;

/** The build's constants, as an Android build generates them for this (release) build. */
public final class BuildConfig {
    public static final String BUILD_TYPE = "release";
    /** Work-profile features (calendars of the work profile) are built in. */
    public static final boolean enterpriseEnabled = true;
    /** The app's version code (written into settings backups; newer backups are refused). */
    public static final int VERSION_CODE = 1201;
}
