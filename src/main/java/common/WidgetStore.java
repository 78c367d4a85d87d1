package common;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.launcher.AppChangeListener;
import app.launcher.AppWidgetItem;
import app.launcher.BatchCallback;
import app.launcher.ConfigState;
import app.launcher.FeedManager;
import app.launcher.Widget;
import app.launcher.WidgetBinder;
import app.launcher.WidgetList;

/**
 * The home page's widgets: their state is the widget stack's list, which follows the home widget feed
 * ({@code FeedManager.filteredFeed}); the home page hears of each change as a change of that list.
 */
public final class WidgetStore implements BatchCallback {
    public final WidgetList state;
    private final AppListRepository apps;
    private final FeedManager feeds;
    private final WidgetBinder binder;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public WidgetStore(AppListRepository apps, FeedManager feeds, WidgetBinder binder) {
        this.apps = apps;
        this.feeds = feeds;
        this.binder = binder;
        this.state = apps.homeWidgets;
        state.setItems(widgets(feeds.filteredFeed.items));
        feeds.addListener(this);
    }

    @Override
    public void onFeedChanged(ConfigState feed, List oldItems, List newItems, Collection addedItems,
                              Collection removedItems, boolean isFinal, boolean silent) {
        if (feed == feeds.filteredFeed) mainHandler.post(() -> show(widgets(newItems)));
    }

    private List<Widget> widgets(List<?> items) {
        List<Widget> widgets = new ArrayList<>();
        for (Object item : items) {
            AppWidgetItem widget = (AppWidgetItem) item;
            widgets.add(new Widget(widget, binder.getWidgetSize(widget).widgetMinHeight));
        }
        return widgets;
    }

    private void show(List<Widget> widgets) {
        List<Widget> oldItems = state.getWidgets();
        state.setItems(widgets);
        for (AppChangeListener listener : new ArrayList<>(apps.observers.items)) {
            listener.onAppListChanged(state, (List) oldItems, (List) widgets, java.util.Collections.emptyList(),
                    java.util.Collections.emptyList(), false);
        }
    }
}
