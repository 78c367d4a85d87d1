package app.launcher;

/** Literal text replacement (every occurrence, no patterns). */
public final class TextReplacer {
    private TextReplacer() {
    }

    public static String replace(String text, String old, String replacement) {
        return text.replace(old, replacement);
    }
}
