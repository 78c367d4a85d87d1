package app.launcher;

import kotlin.jvm.functions.Function0;

/** Makes values computed on first use (LazyValue), guarded as the LazyMode says. */
public final class AppRegistry {
    private AppRegistry() {
    }

    /** A value the initializer computes on first use; other modes than NONE compute it under a lock. */
    public static LazyValue lazy(LazyMode mode, Function0 initializer) {
        if (mode == LazyMode.NONE) {
            return new LazyValue(initializer);
        }
        kotlin.Lazy guarded = kotlin.LazyKt.lazy(mode.mode, initializer);
        return new LazyValue(guarded::getValue);
    }
}
