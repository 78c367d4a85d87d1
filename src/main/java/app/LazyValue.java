package app;

import kotlin.Lazy;

/** A value computed on first use and kept (a Kotlin Lazy as the purchase screen holds it). */
public final class LazyValue {
    private final Lazy lazy;

    public LazyValue(Lazy lazy) {
        this.lazy = lazy;
    }

    public Object getValue() {
        return lazy.getValue();
    }

    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
