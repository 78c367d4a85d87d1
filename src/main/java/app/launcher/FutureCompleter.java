package app.launcher;

/** Completes a callback-built future once: its future, the tag it is known by, and the future that cancels with it. */
public final class FutureCompleter {
    public Object tag;
    public CompleterFuture future;
    public Object cancellationFuture;
    public boolean attemptedSetting;

    public FutureCompleter(Object tag, CompleterFuture future, Object cancellationFuture) {
        this.tag = tag;
        this.future = future;
        this.cancellationFuture = cancellationFuture;
    }

    /** Forgets the future after it was set (a late second set finds nothing). */
    public void clear() {
        tag = null;
        future = null;
        cancellationFuture = null;
    }
}
