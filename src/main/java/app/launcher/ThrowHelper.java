package app.launcher;

/** Throws the errors of serializers. */
public final class ThrowHelper {
    private ThrowHelper() {
    }

    /** The value cannot be serialized by name (its descriptor's names are not readable). */
    public static void fail(Object value) {
        throw new IllegalStateException("Cannot read the element names of " + value);
    }
}
