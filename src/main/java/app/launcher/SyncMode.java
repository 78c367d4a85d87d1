package app.launcher;

/** SyncMode. */
public class SyncMode {
    // app/launcher/LauncherActionLambda.java:148  SyncMode syncMode = SyncMode.DEFAULT;
    public static SyncMode DEFAULT;
}
