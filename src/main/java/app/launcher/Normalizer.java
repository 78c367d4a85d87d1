package app.launcher;

import java.util.Locale;

/** Normalizes texts for matching. */
public interface Normalizer {

    /** The text in lower case without accents and with single spaces; null for a null text. */
    default String normalize(CharSequence text, boolean keepCase) {
        if (text == null) {
            return null;
        }
        String decomposed = java.text.Normalizer.normalize(text, java.text.Normalizer.Form.NFD).replaceAll("\\p{Mn}+", "");
        String spaced = decomposed.replaceAll("\\s+", " ").trim();
        return keepCase ? spaced : spaced.toLowerCase(Locale.ROOT);
    }
}
