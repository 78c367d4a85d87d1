package app.launcher;

/** How many rows a short app list shows at least and at most. */
public final class AppListLimits {
    public static int minItems = 2;
    public static int maxItems = 4;

    private AppListLimits() {
    }
}
