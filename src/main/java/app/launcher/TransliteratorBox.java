package app.launcher;

import java.util.Locale;

/** The label transliterator, set once it is built; lower-cases until then (or when none could be built). */
public final class TransliteratorBox implements TransliteratorBackend {
    public volatile TransliteratorBackend delegate;

    @Override
    public String transliterate(String text) {
        TransliteratorBackend backend = delegate;
        return backend != null ? backend.transliterate(text) : text.toLowerCase(Locale.ROOT);
    }
}
