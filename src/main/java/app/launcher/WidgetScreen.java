package app.launcher;

import java.util.List;

import common.AppListRepository;

/**
 * The page the list shows first and goes back to (the home page, the search page's host): the app catalog, the home
 * layout and the mapper of its rows. When the items of some packages or the theme's colours change, it shows its
 * items again.
 */
public abstract class WidgetScreen extends ListProvider {
    public final AppListRepository appRepository;
    public final HomeLayout homeLayout;
    public final ItemMapper itemMapper;

    public WidgetScreen(CoroutineScopeProvider scopeProvider, PageType id, int[] preferredColumns, boolean stable, ListProvider parent) {
        super(scopeProvider, id, preferredColumns, stable, parent);
        this.appRepository = scopeProvider.appRepository;
        this.homeLayout = scopeProvider.homeLayout;
        this.itemMapper = scopeProvider.itemMapper;
    }

    /** The apps of these packages, or of these users, changed: their rows are made again. */
    public abstract void refreshItemsForPackages(List<Object> packages, List<Object> others);

    /** The theme's tint changed to these colours (ColorValue): the entries are shown again in them. */
    public Object cleanupHandle(AppContextHolder context, List colors) {
        this.dirty = true;
        if (isActive()) {
            getAssistant().setItems(getItems(), false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
