package app.launcher;

public abstract class LoaderState {
    public static int refCount;
    public static boolean initialized = false;
    public static final Object LOCK = new Object();
    /** The load (or the dialog it was for) was cancelled: its results are dropped. */
    public boolean cancelled;
}
