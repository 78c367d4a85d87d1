package app.launcher;

import android.os.Build;

public abstract class FeatureFlags {

    public static final boolean IS_API_28_OR_NEWER;
    public static final boolean IS_ACTIVE;
    public static final boolean IS_ENABLED;

    static {
        // True on Android 9 (API 28) and newer.
        boolean z = Build.VERSION.SDK_INT >= 28;
        IS_API_28_OR_NEWER = z;
        // Both are fixed at true and never change at run time.
        IS_ENABLED = true;
        IS_ACTIVE = true;
    }

    /** The flags set at run time (remote settings, secret commands), by name. */
    private final java.util.Map<String, Boolean> flags = new java.util.concurrent.ConcurrentHashMap<>();
    /** Whether the features behind the test switch are on. */
    public volatile boolean enabled;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** The flag of that name, or null when it was never set. */
    public Boolean get(String name) {
        // A null name throws, because ConcurrentHashMap rejects null keys. Unboxing an unset flag
        // into boolean throws too.
        return flags.get(name);
    }

    public void set(String name, boolean value) {
        // Setting a name again overwrites its earlier value.
        flags.put(name, value);
    }

    /** The flags with nothing beyond the defaults (the graph's instance). */
    public static final class Default extends FeatureFlags {
    }
}
