package app.launcher;

/** The lock the HTTP client takes while it changes its configuration. */
public final class LockHandle {
    public final Object lock = new Object();
}
