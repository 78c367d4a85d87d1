package app.launcher;

import android.os.Build;

public abstract class FeatureFlags {

    public static final boolean IS_API_28_OR_NEWER;
    public static final boolean IS_ACTIVE;
    public static final boolean IS_ENABLED;

    static {
        boolean z = Build.VERSION.SDK_INT >= 28;
        IS_API_28_OR_NEWER = z;
        IS_ENABLED = true;
        IS_ACTIVE = true;
    }
}
