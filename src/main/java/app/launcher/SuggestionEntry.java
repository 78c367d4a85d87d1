package app.launcher;

import java.util.Objects;

/** A suggestion row: its key and the text it shows. */
public class SuggestionEntry {
    public final Object key;
    public final CharSequence text;

    public SuggestionEntry(Object key, CharSequence text) {
        this.key = key;
        this.text = text;
    }

    /** Rows are the same row when their keys are equal: an update comes as a new entry with the row's key. */
    @Override
    public boolean equals(Object other) {
        return other instanceof SuggestionEntry && Objects.equals(key, ((SuggestionEntry) other).key);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(key);
    }
}
