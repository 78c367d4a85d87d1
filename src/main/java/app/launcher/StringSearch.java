package app.launcher;

import kotlin.text.StringsKt;

/** Kotlin's CharSequence.indexOf(String) with its default arguments (the mask says which were left out). */
public final class StringSearch {
    private StringSearch() {
    }

    public static int indexOf$default(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, other, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }
}
