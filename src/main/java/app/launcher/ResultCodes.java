package app.launcher;

/** Result codes. */
public final class ResultCodes {
    public static final int DEFAULT = 0;

    private ResultCodes() {
    }
}
