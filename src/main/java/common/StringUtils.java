package common;

/** Kotlin's null-safe equality (Intrinsics.areEqual), for the callers in the app's other packages. */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return app.launcher.ObjectUtils.areEqual(first, second);
    }
}
