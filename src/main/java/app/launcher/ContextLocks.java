package app.launcher;

/** The lock taken while a context's directories are looked up (as ContextCompat's own lock). */
public final class ContextLocks {
    public static final Object lock = new Object();

    private ContextLocks() {
    }
}
