package app.launcher;

/** AnalyticsCoroutine. */
public class AnalyticsCoroutine {
    public Analytics target;
    public Object continuation;
    // app/launcher/LauncherLambda.java:371  Coroutines.launch(LifecycleScopes.scopeOf(overlay.target), null, new AnalyticsCoroutine((Analytics) target, null), 3);
    public AnalyticsCoroutine(Analytics target, Object continuation) {
        this.target = target;
        this.continuation = continuation;
    }
}
