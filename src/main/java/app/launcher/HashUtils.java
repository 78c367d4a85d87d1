package app.launcher;

/** A step of a value's hash code: the field's hash added to the hash so far, times the multiplier. */
public final class HashUtils {
    private HashUtils() {
    }

    public static int hashStep(String value, int hash, int multiplier) {
        return (value.hashCode() + hash) * multiplier;
    }
}
