package app.launcher;

import android.os.Build;

/** Platform version flags as the widget code names them. */
public final class AndroidVersion {
    public static final boolean isAtLeastO = Build.VERSION.SDK_INT >= 26;
    public static final boolean isAtLeastP = Build.VERSION.SDK_INT >= 28;
    public static final boolean isAtLeastS = Build.VERSION.SDK_INT >= 31;

    private AndroidVersion() {
    }
}
