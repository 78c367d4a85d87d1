package app.launcher;

/**
 * A constraint check over a tracked state (charging, battery, storage, network...): whether a work item depends on
 * it, and whether the tracked value currently holds it back.
 */
public abstract class CacheScope {
    /** The tracker of the state this check reads. */
    public final Object tracker;
    /** The lock of the tracker's listeners, when the tracker has one. */
    public final CacheLock lock;
    /** The tracked state this check compares. */
    public final CacheLock filter;

    public CacheScope(Object tracker) {
        this.tracker = tracker;
        this.lock = tracker instanceof CacheLock ? (CacheLock) tracker : new CacheLock();
        this.filter = lock;
    }

    /** Whether the item depends on this constraint. */
    public abstract boolean isAvailable(ChangeItem item);

    /** Whether the tracked value keeps the constraint from being met. */
    public abstract boolean matches(Object value);

    /** The lowest SDK level the check applies to. */
    public abstract int getMinSdk();
}
