package common;

import java.util.LinkedHashSet;

/** The apps the user selected in the list (e.g. with Ctrl+A) to act on them together. */
public final class AppSelection {
    public final AppCatalog catalog;
    public final LinkedHashSet<ComponentKey> selected = new LinkedHashSet<>();

    public AppSelection(AppCatalog catalog) {
        this.catalog = catalog;
    }

    public void selectAll() {
        for (AppListRepository.App app : catalog.getApps()) selected.add(app.key);
    }

    public void clear() {
        selected.clear();
    }
}
