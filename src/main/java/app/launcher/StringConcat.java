package app.launcher;

/** Starts a text from a text, a number and a text, to be continued (as a string concatenation would). */
public final class StringConcat {
    private StringConcat() {
    }

    public static StringBuilder start(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
