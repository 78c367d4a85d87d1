package app.launcher;

import android.content.res.Configuration;
import android.os.LocaleList;

public abstract class LocaleUtils {
    public static void setDefaultLocale(LocaleSpec localeSpec) {
        LocaleList.setDefault(LocaleList.forLanguageTags(localeSpec.value.toLanguageTags()));
    }

    public static LocaleSpec localeOf(Configuration configuration) {
        LocaleList locales;
        String languageTags;
        locales = configuration.getLocales();
        languageTags = locales.toLanguageTags();
        return LocaleSpec.fromLanguageTags(languageTags);
    }

    public static void applyLocale(Configuration configuration, LocaleSpec localeSpec) {
        configuration.setLocales(LocaleList.forLanguageTags(localeSpec.value.toLanguageTags()));
    }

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
}
