package app.launcher;

/** Failures for states that must not be reached. */
public final class Errors {
    private Errors() {
    }

    /** Always throws: the value reached a branch that does not handle it. */
    public static void fail(Object value) {
        throw new IllegalStateException("Unexpected value: " + value);
    }
}
