package app.launcher;

/** CalendarPermissionHelper. */
public class CalendarPermissionHelper {
    // app/launcher/LauncherLambda.java:258  Coroutines.launch(helper.scope, null, new RequestCalendarPermissionContinuation(helper, null), 3);
    public Object scope;
}
