package app.launcher;

/** Layout helpers: UiUtils' (and AppUtils'), plus whether the layout runs right to left. */
public final class LayoutUtils extends common.UiUtils {
    /** True in a right-to-left layout. */
    public static boolean sInitialized = isRtl;

    private LayoutUtils() {
    }
}
