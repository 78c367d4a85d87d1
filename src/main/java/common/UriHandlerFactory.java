package common;

import android.content.SharedPreferences;
import app.launcher.NotificationStore;

/** What the graph gives the home screen's link handler. */
public final class UriHandlerFactory {
    public final AppListRepository appRepository;
    public final ShortcutStore shortcutStore;
    public final WidgetStore widgetStore;
    public final PageNavigator navigator;
    public final OverlayContainer popupHost;
    public final SharedPreferences preferences;
    public final IconProvider iconProvider;
    public final SearchIndex searchIndex;
    public final ContactStore contactStore;
    public final NotificationStore notificationStore;
    public final UsageTracker usageTracker;
    public final Prefs settings;
    public final Logging logger;

    public UriHandlerFactory(AppListRepository appRepository, ShortcutStore shortcutStore, WidgetStore widgetStore,
                             PageNavigator navigator, OverlayContainer popupHost, SharedPreferences preferences,
                             IconProvider iconProvider, SearchIndex searchIndex, ContactStore contactStore,
                             NotificationStore notificationStore, UsageTracker usageTracker, Prefs settings,
                             Logging logger) {
        this.appRepository = appRepository;
        this.shortcutStore = shortcutStore;
        this.widgetStore = widgetStore;
        this.navigator = navigator;
        this.popupHost = popupHost;
        this.preferences = preferences;
        this.iconProvider = iconProvider;
        this.searchIndex = searchIndex;
        this.contactStore = contactStore;
        this.notificationStore = notificationStore;
        this.usageTracker = usageTracker;
        this.settings = settings;
        this.logger = logger;
    }
}
