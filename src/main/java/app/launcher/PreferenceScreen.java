package app.launcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A built preference screen: its key, title and rows, in order. */
public final class PreferenceScreen {
    public final String key;
    public final CharSequence title;
    public final List<Object> items;

    public PreferenceScreen(String key, CharSequence title, List<?> items) {
        this.key = key;
        this.title = title;
        this.items = Collections.unmodifiableList(new ArrayList<Object>(items));
    }

    public int size() {
        return items.size();
    }
}
