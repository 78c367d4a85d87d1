package app.launcher;

import java.util.List;

/**
 * A label made ready for sorting and search: its text (with a U+0017 marker where a word starts, for markBreaks)
 * and the offsets of those word starts (null: none recorded).
 */
public class AppCategory {
    public static final Companion Companion = new Companion();

    /** The text (with break markers, if any). */
    public final String value;
    /** The text as shown and indexed (the same text). */
    public final String text;
    /** The offsets where words start, or null. */
    public final List breaks;

    public AppCategory(String value, String text) {
        this(value, text, null);
    }

    public AppCategory(String value, String text, List breaks) {
        this.value = value;
        this.text = text;
        this.breaks = breaks;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AppCategory && ObjectUtils.equals(((AppCategory) other).value, value);
    }

    @Override
    public int hashCode() {
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }

    /** AppCategory's factory functions (Kotlin's companion object). */
    public static final class Companion implements AppCategoryCompanion {
        /** The text as it is, with no word breaks marked. */
        public AppCategory plainText(String text) {
            return WordBreaker.plainText(text);
        }

        /** The text with a marker at each word start. */
        public AppCategory markBreaks(String text) {
            return WordBreaker.markBreaks(text);
        }
    }
}
