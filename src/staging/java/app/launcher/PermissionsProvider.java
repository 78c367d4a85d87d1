package app.launcher;

/** PermissionsProvider. */
public class PermissionsProvider {
    // app/launcher/LauncherLambda.java:279  if (!((PermissionsProvider) recents.permissionChecker).hasPermission("android.permission.POST_NOTIFICATIONS")) {
    public PermissionsProvider hasPermission(String p0) {
        throw new UnsupportedOperationException("PermissionsProvider: not written yet (A1)");
    }
}
