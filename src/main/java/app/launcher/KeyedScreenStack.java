package app.launcher;

import java.util.ArrayList;
import java.util.List;

/** The settings pages open, from the root page up; the pages that are preference screens are known by their keys. */
public final class KeyedScreenStack {
    private final ArrayList<StateHolder> pages = new ArrayList<>();

    public synchronized void push(StateHolder page) {
        pages.add(page);
    }

    /** Takes the top page off (null when none is open). */
    public synchronized StateHolder pop() {
        return pages.isEmpty() ? null : pages.remove(pages.size() - 1);
    }

    public synchronized StateHolder peek() {
        return pages.isEmpty() ? null : pages.get(pages.size() - 1);
    }

    public synchronized int size() {
        return pages.size();
    }

    public synchronized void clear() {
        pages.clear();
    }

    /** The pages, from the root page up. */
    public synchronized List<StateHolder> pages() {
        return new ArrayList<>(pages);
    }

    /**
     * Puts a newly built root page at the bottom, and in place of the preference screens open the ones of the new root
     * with the same keys (those it no longer has are closed). Other pages stay as they are.
     */
    public synchronized void rebuild(PreferenceScreen root) {
        ArrayList<StateHolder> rebuilt = new ArrayList<>();
        rebuilt.add(root);
        for (StateHolder page : pages) {
            if (page instanceof PreferenceScreen) {
                PreferenceScreen screen = (PreferenceScreen) page;
                if (screen.key.equals(root.key)) {
                    continue;
                }
                BasePreference fresh = root.find(screen.key);
                if (fresh instanceof PreferenceScreen) {
                    rebuilt.add((PreferenceScreen) fresh);
                }
            } else {
                rebuilt.add(page);
            }
        }
        pages.clear();
        pages.addAll(rebuilt);
    }
}
