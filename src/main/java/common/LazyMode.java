package common;

import kotlin.LazyThreadSafetyMode;

/** How a lazy value guards its first computation (Kotlin's LazyThreadSafetyMode), for the callers in the app's other packages. */
public enum LazyMode {
    SYNCHRONIZED(LazyThreadSafetyMode.SYNCHRONIZED);

    public final LazyThreadSafetyMode mode;

    LazyMode(LazyThreadSafetyMode mode) {
        this.mode = mode;
    }
}
