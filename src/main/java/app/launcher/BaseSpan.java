package app.launcher;

/** A changelog entry: the version that brought it, its title, text and icon, and the platform it needs. */
public class BaseSpan {
    public final int versionCode;
    public final int titleRes;
    public final int textRes;
    public final int iconRes;
    public final int minSdk;

    public BaseSpan(int versionCode, int titleRes, int textRes, int iconRes, int minSdk) {
        this.versionCode = versionCode;
        this.titleRes = titleRes;
        this.textRes = textRes;
        this.iconRes = iconRes;
        this.minSdk = minSdk;
    }
}
