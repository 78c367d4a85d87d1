package app.launcher;

import java.util.Locale;

import kotlin.jvm.functions.Function1;

/** A locale as its BCP 47 language tag (e.g. "en-US"), for keys made of the system's locales. */
public final class LocaleFormatter implements Function1<Object, Object> {
    public static final LocaleFormatter INSTANCE = new LocaleFormatter();

    private LocaleFormatter() {
    }

    @Override
    public Object invoke(Object locale) {
        return ((Locale) locale).toLanguageTag();
    }
}
