package app.launcher;

import java.util.List;

/** The key of a selection: the one selected last. */
public final class SelectionKeys {

    private SelectionKeys() {
    }

    public static Object of(List keys) {
        if (keys.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return keys.get(keys.size() - 1);
    }
}
