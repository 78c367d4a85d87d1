package app.launcher;

/** One step of a data class's hashCode: (hash of the value + the hash so far) * multiplier. */
public final class HashHelper {

    private HashHelper() {
    }

    public static int combine(Object value, int hash, int multiplier) {
        return ((value == null ? 0 : value.hashCode()) + hash) * multiplier;
    }
}
