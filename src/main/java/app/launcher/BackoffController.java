package app.launcher;

/** Checks the app list's back-off after failed loads (the secret "check back-off" command). */
public final class BackoffController {
    private BackoffController() {
    }

    /**
     * Reports the app list's back-off to the error reporter when a load is being held back; `listener` (a function
     * of one argument, may be null) is given the time the next load may be tried.
     */
    public static void checkState(Object profiles, AppListSource source, ErrorReporter reporter, Object listener) {
        long next = source.nextAttemptTime();
        long now = System.currentTimeMillis();
        if (next > now) {
            reporter.report(new IllegalStateException("App list loading backed off after " + source.failures
                    + " failures; next attempt in " + (next - now) / 1000 + " s (profiles: " + profiles + ")"), "Back-off");
        }
        if (listener != null) {
            DialogBuilder.invoke(listener, next, null);
        }
    }
}
