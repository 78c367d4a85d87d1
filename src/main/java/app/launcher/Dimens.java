package app.launcher;

public final class Dimens {
    private Dimens() {
    }

    /** A size in dp as a whole, non-negative number. */
    public static int clamp(float dp) {
        return Math.max(0, Math.round(dp));
    }
}
