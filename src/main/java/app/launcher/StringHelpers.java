package app.launcher;

import kotlin.text.StringsKt;

/** Kotlin's text functions (isBlank, indexOf, last) under the app's names. */
public final class StringHelpers {

    private StringHelpers() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** Kotlin's indexOf(string, startIndex = 0, ignoreCase = false); mask bit 2 defaults startIndex, bit 4 ignoreCase (both are). */
    public static int indexOf(CharSequence text, String other, int mask) {
        return StringsKt.indexOf(text, other, 0, false);
    }

    public static String appendSuffix(String text, String suffix) {
        return text + suffix;
    }

    /** The last character; fails on an empty text. */
    public static char lastChar(CharSequence text) {
        return StringsKt.last(text);
    }
}
