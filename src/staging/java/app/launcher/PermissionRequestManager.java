package app.launcher;

/** PermissionRequestManager. */
public class PermissionRequestManager {
    // app/launcher/WallpaperCollectionLambda.java:122  Launcher.launch(manager.scope, null,
    public Object scope;
}
