package app.launcher;

import kotlin.text.StringsKt;

/** A decimal integer from text, or null when the text is not one (Kotlin's toIntOrNull); parse is the same. */
public final class IntParser {

    private IntParser() {
    }

    public static Integer parseIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static Integer parse(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
