package app.launcher;

import java.util.List;

/** A text and the offsets where it may break (null: breaks anywhere). */
public final class ListEntry {
    public final String text;
    public final List breaks;

    public ListEntry(String text, List breaks) {
        this.text = text;
        this.breaks = breaks;
    }
}
