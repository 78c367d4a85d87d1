package app.launcher;

/** The installed app's version, as the changelog compares against it. */
public final class AppInfo {
    public final int versionCode;
    public final String versionName;

    public AppInfo(int versionCode, String versionName) {
        this.versionCode = versionCode;
        this.versionName = versionName;
    }
}
