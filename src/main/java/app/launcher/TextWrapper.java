package app.launcher;

/** Puts a text between an opening (already in the builder) and a closing character. */
public final class TextWrapper {
    private TextWrapper() {
    }

    public static String wrap(StringBuilder builder, String text, char close) {
        return builder.append(text).append(close).toString();
    }
}
