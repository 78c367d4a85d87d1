package app.launcher;

/** A suggestion row: its key and the text it shows. */
public class SuggestionEntry {
    public final Object key;
    public final CharSequence text;

    public SuggestionEntry(Object key, CharSequence text) {
        this.key = key;
        this.text = text;
    }
}
