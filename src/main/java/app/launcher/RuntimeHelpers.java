package app.launcher;

/** Small runtime helpers: joining two texts, equality, and failing on a value of an unexpected kind. */
public final class RuntimeHelpers {

    private RuntimeHelpers() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static boolean areEqual(Object first, Object second) {
        return ObjectUtils.areEqual(first, second);
    }

    /** Fails for a value that the switch that called it has no case for. */
    public static void throwFor(Object value) {
        throw new IllegalArgumentException("Unexpected value: " + value);
    }
}
