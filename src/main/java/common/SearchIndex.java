package common;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Finds apps by label: the current query and the matching apps, words starting with the query first. */
public final class SearchIndex {
    public final AppCatalog catalog;
    private String query = "";
    private final ArrayList<Runnable> listeners = new ArrayList<>();

    public SearchIndex(AppCatalog catalog) {
        this.catalog = catalog;
    }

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

    /** The apps whose label contains the query, those with a word starting with it first. */
    public List<AppListRepository.App> search(String text) {
        String needle = normalize(text);
        List<AppListRepository.App> prefixMatches = new ArrayList<>();
        List<AppListRepository.App> otherMatches = new ArrayList<>();
        if (needle.isEmpty()) return prefixMatches;
        for (AppListRepository.App app : catalog.getApps()) {
            String label = normalize(app.label);
            int at = label.indexOf(needle);
            if (at < 0) continue;
            if (at == 0 || label.contains(" " + needle)) prefixMatches.add(app); else otherMatches.add(app);
        }
        prefixMatches.addAll(otherMatches);
        return prefixMatches;
    }

    static String normalize(String text) {
        String decomposed = Normalizer.normalize(text.trim(), Normalizer.Form.NFD);
        return decomposed.replaceAll("\\p{M}", "").toLowerCase(Locale.getDefault());
    }
}
