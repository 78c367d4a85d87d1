package app.launcher;

import android.os.LocaleList;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** A LocaleList as a java List, in the list's order. */
public final class LocaleListUtils {
    private LocaleListUtils() {
    }

    public static List<Locale> asList(LocaleList locales) {
        int size = locales.size();
        List<Locale> list = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            list.add(locales.get(i));
        }
        return list;
    }
}
