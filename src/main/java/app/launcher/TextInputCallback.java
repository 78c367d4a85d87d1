package app.launcher;

import kotlin.jvm.functions.Function1;

/** Keeps a text field's input in a cache entry as the user types (kind 2: the app-link test address). */
public final class TextInputCallback implements Function1<CharSequence, kotlin.Unit> {
    public final int kind;
    public final CacheEntry entry;

    public TextInputCallback(int kind, CacheEntry entry) {
        this.kind = kind;
        this.entry = entry;
    }

    @Override
    public kotlin.Unit invoke(CharSequence text) {
        entry.value = text;
        return kotlin.Unit.INSTANCE;
    }
}
