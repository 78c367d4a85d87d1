package common;

import android.content.ComponentName;
import android.content.SharedPreferences;
import android.net.Uri;

import dralalio.launcher.settings.SettingsActivity;
import app.launcher.NotificationStore;
import app.launcher.PageType;

/**
 * Opens the launcher's own links (ACTION_VIEW on the home screen): {@code .../search?q=text}, {@code .../apps},
 * {@code .../home}, {@code .../settings}, {@code .../launch?component=pkg/.Activity}; other links are ignored.
 */
public final class UriHandler {
    public final Object viewScope;
    public final Object lifecycleScope;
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

    public UriHandler(Object viewScope, Object lifecycleScope, AppListRepository appRepository,
                      ShortcutStore shortcutStore, WidgetStore widgetStore, PageNavigator navigator,
                      OverlayContainer popupHost, SharedPreferences preferences, IconProvider iconProvider,
                      SearchIndex searchIndex, ContactStore contactStore, NotificationStore notificationStore,
                      UsageTracker usageTracker, Prefs settings, Logging logger) {
        this.viewScope = viewScope;
        this.lifecycleScope = lifecycleScope;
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

    /** Handles the link; false if it is not one of the launcher's. */
    public boolean handle(Uri uri) {
        String action = uri.getLastPathSegment();
        if (action == null) action = uri.getHost();
        if (action == null) return false;
        logger.log("handle link " + uri);
        switch (action) {
            case "search": {
                popupHost.dismissAll();
                navigator.openSearch();
                String query = uri.getQueryParameter("q");
                if (query != null) searchIndex.setQuery(query);
                return true;
            }
            case "apps":
                popupHost.dismissAll();
                navigator.openAppDrawer(true);
                return true;
            case "home":
                popupHost.dismissAll();
                navigator.navigateTo(PageType.HOME);
                return true;
            case "settings":
                SettingsActivity.start(appRepository.context, null);
                return true;
            case "launch": {
                String flat = uri.getQueryParameter("component");
                ComponentName component = flat != null ? ComponentName.unflattenFromString(flat) : null;
                if (component == null) return false;
                ComponentKey key = new ComponentKey(component, android.os.Process.myUserHandle());
                boolean started = appRepository.launch(key, null);
                if (started) usageTracker.recordLaunch(key, LaunchSource.UNKNOWN);
                return started;
            }
            default:
                return false;
        }
    }
}
