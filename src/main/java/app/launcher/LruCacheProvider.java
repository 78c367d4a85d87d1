/*
 * Shared no-argument factory whose each invoke builds a fresh LruCache with a maximum size of 64,
 * so callers never share a cache.
 */
package app.launcher;

import android.util.LruCache;

public final class LruCacheProvider extends LambdaBase implements NoArgFunction {
    public static final LruCacheProvider INSTANCE = new LruCacheProvider(0);

    @Override
    public final Object invoke() {
        return new LruCache<>(64);
    }

    public LruCacheProvider(int i) {
        super(i);
    }
}
