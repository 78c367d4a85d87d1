package app.launcher;

import android.text.SpannableStringBuilder;

/** Span building helpers. */
public final class SpannableUtils {
    private SpannableUtils() {
    }

    /** Ends the current paragraph with an empty line. */
    public static void appendBreak(SpannableStringBuilder builder) {
        builder.append("\n\n");
    }
}
