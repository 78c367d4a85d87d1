package app.launcher;

/** Counts pending operations; the idle callback is told when none is left. */
public final class PendingCounter {
    public int pending;
    public IdleCallback idleCallback;
}
