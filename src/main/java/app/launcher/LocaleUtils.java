/*
 * Static helpers that move locale lists between Android Configuration objects, the process-wide
 * default and a LocaleSpec, converting through BCP 47 language-tag strings.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.Locale;

import android.content.res.Configuration;
import android.os.LocaleList;

public abstract class LocaleUtils {
    public static void setDefaultLocale(LocaleSpec localeSpec) {
        // Builds a fresh LocaleList from the spec's tag string instead of handing over the spec's
        // own value.
        LocaleList.setDefault(LocaleList.forLanguageTags(localeSpec.value.toLanguageTags()));
    }

    public static LocaleSpec localeOf(Configuration configuration) {
        LocaleList locales;
        String languageTags;
        locales = configuration.getLocales();
        languageTags = locales.toLanguageTags();
        // The tag string carries every locale in the list, in priority order, so the spec keeps
        // the full list and not just the first entry.
        return LocaleSpec.fromLanguageTags(languageTags);
    }

    public static void applyLocale(Configuration configuration, LocaleSpec localeSpec) {
        configuration.setLocales(LocaleList.forLanguageTags(localeSpec.value.toLanguageTags()));
    }

    /**
     * Compares the two configurations' locale lists and only when they differ copies the second
     * one's list and its legacy single locale field into destConfig; the first configuration is
     * only read.
     */
    public static void copyLocaleIfChanged(Configuration configuration, Configuration configuration2, Configuration destConfig) {
        LocaleList locales;
        LocaleList locales2;
        locales = configuration.getLocales();
        locales2 = configuration2.getLocales();
        if (LocaleComparator.areEqual(locales2, locales)) {
            return;
        }
        destConfig.setLocales(locales2);
        destConfig.locale = configuration2.locale;
    }

    /** The locales of the list, in order. */
    public static ArrayList toList(LocaleList localeList) {
        ArrayList list = new ArrayList(localeList.size());
        for (int i = 0; i < localeList.size(); i++) {
            list.add(localeList.get(i));
        }
        return list;
    }

    /** The script the locale is written in (as given, else the likely one for its language). */
    public static String getScript(Locale locale) {
        String script = locale.getScript();
        if (script != null && !script.isEmpty()) {
            return script;
        }
        // With no explicit script, ICU adds the likely subtags for the language and region; e.g.
        // plain "en" yields "Latn".
        return android.icu.util.ULocale.addLikelySubtags(android.icu.util.ULocale.forLocale(locale)).getScript();
    }
}
