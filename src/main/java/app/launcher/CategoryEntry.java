package app.launcher;

import java.util.List;

/**
 * An app in the widget list: the app's item, its widgets, the suggestion and configuration they are shown with,
 * and the action that expands or collapses it; entries sort by the app's label.
 */
public final class CategoryEntry implements Comparable<CategoryEntry> {
    public final Object onClick;
    public final LauncherItem app;
    public final List widgets;
    public final Object suggestion;
    public final Object config;
    public final PackageUser packageUser;
    public final String packageName;
    public final OrderedLabel label;

    public CategoryEntry(Object onClick, LauncherItem app, List widgets, Object suggestion, Object config) {
        this.onClick = onClick;
        this.app = app;
        this.widgets = widgets;
        this.suggestion = suggestion;
        this.config = config;
        this.packageName = app.host.packageName;
        this.packageUser = new PackageUser(app.host.packageName, app.host.user);
        this.label = app.orderedLabel;
    }

    @Override
    public int compareTo(CategoryEntry other) {
        return label.compareTo(other.label);
    }
}
