package common;

import android.os.Build;

/** Which Android release the device runs. */
public final class Versions {
    public static final boolean atLeastM = Build.VERSION.SDK_INT >= 23;
    public static final boolean atLeastO = Build.VERSION.SDK_INT >= 26;
    public static final boolean atLeastP = Build.VERSION.SDK_INT >= 28;
    public static final boolean atLeastQ = Build.VERSION.SDK_INT >= 29;
    public static final boolean atLeastR = Build.VERSION.SDK_INT >= 30;
    public static final boolean atLeastS = Build.VERSION.SDK_INT >= 31;
    public static final boolean atLeastT = Build.VERSION.SDK_INT >= 33;
    public static final boolean atLeastU = Build.VERSION.SDK_INT >= 34;

    private Versions() {
    }
}
