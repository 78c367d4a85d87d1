package app.launcher;

/** Kotlin's null-safe equality (Intrinsics.areEqual). */
public final class EqualityUtils {

    private EqualityUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return ObjectUtils.areEqual(first, second);
    }
}
