package app.launcher;

/** Turns text of any script into lower-case Latin for matching labels. */
public interface TransliteratorBackend {
    String transliterate(String text);
}
