package app.launcher;

/** Null-safe equality of strings. */
public final class ValueChecks {
    private ValueChecks() {
    }

    public static boolean isEqual(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
