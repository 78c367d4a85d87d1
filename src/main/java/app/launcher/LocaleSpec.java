package app.launcher;

import android.os.LocaleList;

/** A list of locales (the app's or the system's language setting). */
public final class LocaleSpec {
    public final LocaleList value;

    public LocaleSpec(LocaleList value) {
        this.value = value;
    }

    public static LocaleSpec fromLanguageTags(String tags) {
        return new LocaleSpec(LocaleList.forLanguageTags(tags));
    }
}
