package common;

import android.util.SparseArray;
import app.launcher.ViewPool;

/** The {@link ViewPool}s of recycled views, by layout resource. */
public final class ViewPoolCache {
    public final int capacity;
    public final SparseArray<ViewPool> pools;

    public ViewPoolCache(int capacity) {
        this.capacity = capacity;
        this.pools = new SparseArray<>();
    }

    /** Keeps {@code view} (inflated from {@code layoutRes}) for reuse while the pool has room. */
    public void recycle(int layoutRes, android.view.View view) {
        ViewPool pool = pools.get(layoutRes);
        if (pool == null) {
            pool = new ViewPool();
            pools.put(layoutRes, pool);
        }
        if (pool.size < capacity) pool.put(view);
    }
}
