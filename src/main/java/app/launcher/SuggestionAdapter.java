package app.launcher;

import java.util.ArrayList;
import java.util.List;

/** The suggestion rows: the entries shown, the one being acted on, and the changes applied to them. */
public class SuggestionAdapter {
    public final List<SuggestionEntry> entries = new ArrayList<>();
    public SuggestionEntry suggestionItem;
    public Runnable onChanged;

    public void applyItemChange(SuggestionEntry entry, ChangeType change) {
        int index = entries.indexOf(entry);
        switch (change) {
            case ADD:
                if (index < 0) entries.add(entry);
                break;
            case UPDATE:
                if (index >= 0) entries.set(index, entry);
                break;
            default:
                if (index >= 0) entries.remove(index);
                break;
        }
        if (onChanged != null) onChanged.run();
    }
}
