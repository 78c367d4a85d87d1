package app.launcher;

/** Makes task results. */
public final class ResultFactory {
    public static final ResultFactory Companion = new ResultFactory();

    private ResultFactory() {
    }

    /** A result that is already complete with the value. */
    public static ConsentResult completed(Object value) {
        return ConsentResult.completed(value);
    }
}
