package app.launcher;

/** SettingsHost. */
public class SettingsHost {
    // app/launcher/WallpaperCollectionLambda.java:383  ((SettingsHost) first).navigator
    public SettingsHost navigator;
    // app/launcher/WallpaperCollectionLambda.java:384  .navigate((Destination) second, null, null);
    public void navigate(Destination p0, Object p1, Object p2) {
        throw new UnsupportedOperationException("SettingsHost: not written yet (A1)");
    }
}
