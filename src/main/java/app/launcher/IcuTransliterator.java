package app.launcher;

import android.icu.text.Transliterator;

/** Transliterates with the platform's ICU transliterator. */
public final class IcuTransliterator implements TransliteratorBackend {
    public final Transliterator transliterator;

    public IcuTransliterator(Transliterator transliterator) {
        this.transliterator = transliterator;
    }

    @Override
    public String transliterate(String text) {
        return transliterator.transliterate(text);
    }
}
