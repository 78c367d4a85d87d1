package app.launcher;

/** The binder of a launcher list whose rows open apps: their launches wait on the throttle's usage sessions. */
public final class LauncherBinder extends ViewBinder2 {
    public final Throttle throttle;

    public LauncherBinder(Throttle throttle) {
        this.throttle = throttle;
    }
}
