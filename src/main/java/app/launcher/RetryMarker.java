package app.launcher;

/** Marks a result that was cancelled (to be retried). */
public final class RetryMarker {
    public static final RetryMarker INSTANCE = new RetryMarker();
}
