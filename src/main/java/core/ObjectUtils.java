package core;

/** Kotlin's null-safe equality (Intrinsics.areEqual), for the callers in package core. */
public final class ObjectUtils {

    private ObjectUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return app.launcher.ObjectUtils.areEqual(first, second);
    }
}
