package app;

import app.launcher.LazyMode;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** Makes the lazily injected values of a screen. */
public final class AppRegistry {
    private AppRegistry() {
    }

    /** A value the initializer computes on first use, guarded as the mode says. */
    public static LazyValue lazy(LazyMode mode, Function0 initializer) {
        return new LazyValue(LazyKt.lazy(mode.mode, initializer));
    }
}
