package app.launcher;

/** Cutting strings for logs (no secrets in full). */
public final class StringCut {

    private StringCut() {
    }

    /** The first n characters of the text (all of it when shorter; empty for null). */
    public static String take(int n, String text) {
        if (text == null) {
            return "";
        }
        if (n < 0) {
            throw new IllegalArgumentException("Requested character count " + n + " is less than zero.");
        }
        return text.substring(0, Math.min(n, text.length()));
    }
}
