package app.launcher;

import java.util.List;

/** A text and the offsets where it may break (null: breaks anywhere): the AppCategory WordBreaker makes. */
public final class ListEntry extends AppCategory {
    public ListEntry(String text, List breaks) {
        super(text, text, breaks);
    }
}
