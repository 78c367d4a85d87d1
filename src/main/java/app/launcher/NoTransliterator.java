package app.launcher;

import java.util.Locale;

/** Where no transliterator exists: text is only lower-cased. */
public final class NoTransliterator implements TransliteratorBackend {
    @Override
    public String transliterate(String text) {
        return text.toLowerCase(Locale.ROOT);
    }
}
