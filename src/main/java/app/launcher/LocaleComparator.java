package app.launcher;

import android.os.LocaleList;

/** Compares locale lists. */
public final class LocaleComparator {

    private LocaleComparator() {
    }

    public static boolean areEqual(LocaleList first, LocaleList second) {
        return first == null ? second == null : first.equals(second);
    }
}
