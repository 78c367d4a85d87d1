package common;

import java.util.ArrayList;

/** The query typed in the search field, and who follows it. */
public final class SearchIndex {
    private String query = "";
    private final ArrayList<Runnable> listeners = new ArrayList<>();

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        String normalized = query == null ? "" : query;
        if (normalized.equals(this.query)) return;
        this.query = normalized;
        for (Runnable listener : new ArrayList<>(listeners)) listener.run();
    }

    public void addListener(Runnable listener) {
        listeners.add(listener);
    }

    public void removeListener(Runnable listener) {
        listeners.remove(listener);
    }
}
