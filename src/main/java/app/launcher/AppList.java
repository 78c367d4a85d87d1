package app.launcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import common.AppListRepository;

/**
 * One of the launcher's app lists, in its order: the favorites, the widget stack, or a slot of the floating button
 * (which holds one app or one button action). The type says which list it is; the profile index, whose (0 for the
 * user's own). Iterating it gives its apps.
 */
public class AppList implements Iterable<AppListRepository.App> {
    public static final int TYPE_FAVORITES = 1;
    public static final int TYPE_WIDGETS = 5;
    public static final int TYPE_FAB = 10;
    public static final int TYPE_FAB_SWIPE = 11;

    public final int type;
    public final int profileIndex;
    private List<?> items = Collections.emptyList();

    public AppList(int type, int profileIndex) {
        this.type = type;
        this.profileIndex = profileIndex;
    }

    public List<?> getItems() {
        return items;
    }

    public void setItems(List<?> items) {
        this.items = Collections.unmodifiableList(new ArrayList<>(items));
    }

    /** Makes the list hold just this item (a slot's app or action), or nothing for null. */
    public void set(Object item) {
        items = item == null ? Collections.emptyList() : Collections.singletonList(item);
    }

    @Override
    public Iterator<AppListRepository.App> iterator() {
        List<AppListRepository.App> apps = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof AppListRepository.App) apps.add((AppListRepository.App) item);
        }
        return apps.iterator();
    }
}
