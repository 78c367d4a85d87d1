package app.launcher;

/** Turns char sequences (spans and all) into plain strings. */
public final class TextConverter {
    private TextConverter() {
    }

    public static String toStringValue(CharSequence text) {
        return text == null ? null : text.toString();
    }

    public static String toText(CharSequence text) {
        return toStringValue(text);
    }
}
