package app.launcher;

/** Turns a stored normalized label back into its value. */
public final class LabelNormalizer {

    private LabelNormalizer() {
    }

    public static NormalizedLabel fromString(String normalizedLabel) {
        return new NormalizedLabel(normalizedLabel);
    }
}
