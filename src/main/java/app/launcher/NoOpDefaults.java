/*
 * Provides one shared DelayLimiter subclass instance, created at class initialization.
 */
package app.launcher;

public final class NoOpDefaults extends DelayLimiter {
    public static final NoOpDefaults instance;

    static {
        instance = new NoOpDefaults();
    }
}
