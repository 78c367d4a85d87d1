package common;

import kotlin.LazyThreadSafetyMode;

/** How a lazy value guards its first computation (Kotlin's LazyThreadSafetyMode): NONE for values read on one thread. */
public enum InitMode {
    NONE(LazyThreadSafetyMode.NONE);

    public final LazyThreadSafetyMode mode;

    InitMode(LazyThreadSafetyMode mode) {
        this.mode = mode;
    }
}
