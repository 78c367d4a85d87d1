package app.launcher;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** The icons a built-in icon pack offers to pick from: its app icons (by the apps' names) and its category icons. */
public final class PackLookup implements FeedStore {
    public final Context context;
    public final PackLoader labels;
    /** The apps the pack draws, by package name, with their names. */
    public final Map<String, String> apps;
    /** The titles of the sections: apps, app categories, game categories, icons still being drawn. */
    public final List<String> titles;
    private List<CategorySection> sections;

    public PackLookup(Context context, PackLoader labels, Map<String, String> apps, List<String> titles) {
        this.context = context;
        this.labels = labels;
        this.apps = apps;
        this.titles = titles;
    }

    @Override
    public List<String> getItems() {
        return titles;
    }

    @Override
    public synchronized List<CategorySection> getSections() {
        if (sections == null) {
            List<CategorySection> list = new ArrayList<>();
            List<CategoryItem> appItems = new ArrayList<>();
            for (Map.Entry<String, String> app : apps.entrySet()) {
                appItems.add(new CategoryItem(labels, "app_" + app.getKey(), app.getValue()));
            }
            if (!appItems.isEmpty()) {
                list.add(new CategorySection(titles.isEmpty() ? null : titles.get(0), appItems));
            }
            List<CategoryItem> categoryItems = new ArrayList<>();
            for (String category : IconProvider.Companion.newCategoryMap().keySet()) {
                categoryItems.add(new CategoryItem(labels, "cat_" + category, labels.labelFor(category)));
            }
            if (!categoryItems.isEmpty()) {
                list.add(new CategorySection(titles.size() > 1 ? titles.get(1) : null, categoryItems));
            }
            sections = Collections.unmodifiableList(list);
        }
        return sections;
    }
}
