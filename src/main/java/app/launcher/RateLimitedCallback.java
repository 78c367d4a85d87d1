/*
 * Serves two separate roles, chosen by constructor, that share loosely typed key and store fields.
 * When built from a PackSessionStore and a package name, getValue finishes that pack: it logs an
 * error if the session is missing or in state 4, 5 or 6, deletes the pack file if it exists, and
 * sets the session state to 4. When built from a TimeSource, key holds a list of RateLimitEntry
 * and tryAcquire counts hits per point inside a per-entry time window. The DelegateTarget and
 * DelegateSource constructors set only key.
 */
package app.launcher;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class RateLimitedCallback implements ValueHolder3 {
    public final Object key;
    public int maxCount;
    public Object store;
    public long windowMillis;

    @Override // app.launcher.ValueHolder3
    public final Object getValue() {
        PackSessionStore sessionStore = (PackSessionStore) this.store;
        final String str = (String) this.key;
        int count = this.maxCount;
        long millis = this.windowMillis;
        List list = Arrays.asList(new String[]{str});
        // Queries states for a one-element list and takes this package's session from the returned
        // map, which yields null if the package is absent.
        PackSession session = (PackSession) ((Map) sessionStore.execute(new PackStatesQuery(sessionStore, list))).get(str);
        int state;
        if (session == null || (state = session.status.state) == 5 || state == 6 || state == 4) {
            PackSessionStore.LOGGER.error(String.format("Could not find pack %s while trying to complete it", str), new Object[0]);
        }
        PackStorage storage = sessionStore.storage;
        // count and millis select which pack file to use, and the file is deleted only if it
        // exists.
        if (storage.getPackFile(count, millis, str).exists()) {
            PackStorage.delete(storage.getPackFile(count, millis, str));
        }
        if (session != null) {
            session.status.state = 4;
        }
        return null;
    }

    public RateLimitedCallback(PackSessionStore sessionStore, String pkg, int maxCount, long windowMillis) {
        this.store = sessionStore;
        this.key = pkg;
        this.maxCount = maxCount;
        this.windowMillis = windowMillis;
    }

    public RateLimitedCallback(final DelegateTarget target) {
        this.key = target;
    }

    public RateLimitedCallback(final DelegateSource source) {
        this.key = source;
    }

    public RateLimitedCallback(TimeSource timeSource, int maxCount, long windowMillis) {
        this.store = timeSource;
        this.maxCount = maxCount;
        this.windowMillis = windowMillis;
        // Both limits must be positive, otherwise construction fails with
        // IllegalArgumentException.
        if (maxCount <= 0 || windowMillis <= 0L) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        this.key = new ArrayList<>();
    }

    /**
     * Drops expired entries and counts a hit for the given point; returns true once the
     * point's remaining count was already used up.
     */
    public final boolean tryAcquire(Integer point) {
        ((TimeSourceWrapper) ((TimeSource) this.store)).getClass();
        // elapsedRealtime counts from boot, so windows are not affected by changes to the wall
        // clock.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        boolean needAddNewEntry = true;
        boolean allow = false;
        Iterator iterator = ((List) this.key).iterator();
        while (iterator.hasNext()) {
            RateLimitEntry entry = (RateLimitEntry) iterator.next();
            // Entries whose expiry is strictly before now are dropped in the same pass that
            // searches for the point.
            if (elapsedRealtime > entry.expiresAt) {
                iterator.remove();
            } else if (ObjectUtils.areEqual(entry.key, point)) {
                // With maxCount 3, the first call adds an entry with remaining 2 and returns
                // false. Calls two and three lower remaining to 1 and then 0 and return false. The
                // fourth call sees 0, returns true and leaves remaining at -1.
                if (entry.remaining <= 0) {
                    allow = true;
                }
                entry.remaining--;
                needAddNewEntry = false;
            }
        }
        // A point with no live entry starts a new window of windowMillis and counts this call as
        // its first hit.
        if (needAddNewEntry) {
            ((List) this.key).add(new RateLimitEntry(this.maxCount - 1, elapsedRealtime + this.windowMillis, point));
        }
        return allow;
    }
}
