/*
 * Computes a value on first request by calling its loader and caches the result. The volatile
 * field holds the UNINITIALIZED sentinel until then, so readers check it without locking after the
 * first load.
 */
package app.launcher;

public final class Lazy implements LoadOption {
    public final LazyIntentLoader initializer;
    public volatile Object value;
    public final Object lock;

    public Lazy(LazyIntentLoaderImpl initializer) {
        this.initializer = initializer;
        this.value = FileNameResolver.UNINITIALIZED;
        // Locks on the instance itself, so outside code synchronizing on this object contends with
        // initialization.
        this.lock = this;
    }

    @Override // app.launcher.LoadOption
    public final Object getValue() {
        Object obj;
        Object obj2 = this.value;
        FileNameResolver fileNameResolver = FileNameResolver.UNINITIALIZED;
        if (obj2 != fileNameResolver) {
            return obj2;
        }
        // double-checked initialization under the lock
        synchronized (this.lock) {
            obj = this.value;
            if (obj == fileNameResolver) {
                LazyIntentLoader lazyIntentLoader = this.initializer;
                obj = lazyIntentLoader.invoke();
                this.value = obj;
            }
        }
        return obj;
    }

    @Override
    public final String toString() {
        // Checks the sentinel directly so that printing never triggers the loader.
        return this.value != FileNameResolver.UNINITIALIZED ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
