package app.launcher;

/** Reads normalized labels stored as text. */
public final class NormalizedLabelParser {
    private NormalizedLabelParser() {
    }

    /** The stored label (null stays null). */
    public static NormalizedLabel parse(String text) {
        return text == null ? null : new NormalizedLabel(text);
    }
}
