package app.launcher;

/** Recents. */
public class Recents {
    // app/launcher/LauncherLambda.java:279  if (!((PermissionsProvider) recents.permissionChecker).hasPermission("android.permission.POST_NOTIFICATIONS")) {
    public PermissionsProvider permissionChecker;
    // app/launcher/LauncherLambda.java:281  Coroutines.launch(recents.scope, null, coroutine, 3);
    public kotlinx.coroutines.CoroutineScope scope;
    // app/launcher/LauncherLambda.java:286  ContentQuery.runSuspend(recents.target, new LambdaDispatcher(24, recents));
    public Object target;
}
