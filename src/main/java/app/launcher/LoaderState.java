/*
 * Static shared state: a reference count, an initialized flag and a lock.
 */
package app.launcher;

public abstract class LoaderState {
    public static int refCount;
    public static boolean initialized = false;
    public static final Object LOCK = new Object();
}
