package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import common.AppListRepository;
import common.OverlayContainer;
import common.PageNavigator;
import common.SearchIndex;
import common.ShortcutStore;
import common.WallpaperViewModel;

/** What the graph gives an item's options sheet: the stores and services its presenter works with. */
public final class ScreenDependencies {
    public final AppListRepository appStore;
    public final IconCache iconCache;
    public final ShortcutStore shortcutStore;
    /** The app widgets' host; widgets are not placed from the home list, so it has none. */
    public final WidgetBinder widgetHost;
    public final FeedManager feedStore;
    public final SearchIndex searchEngine;
    public final NotificationStore notificationStore;
    public final UpgradeProRequiredState proState;
    public final ProfileManager profileManager;
    public final ManagedProfileListener packageTracker;
    public final ThemeSource themeProvider;
    public final SharedPreferences preferences;
    public final AppHost dialogManager;
    public final Context context;
    public final AppFilterProvider favorites;
    public final ItemStore folderStore;
    public final OverlayContainer popupStore;
    public final Gestures gestureSettings;
    public final HiddenAppsFeed hiddenApps;
    public final IconPackRepository2 iconPackManager;
    public final WallpaperViewModel wallpaperManager;
    public final UserProfileInfo workProfileState;
    public final ClockController clockSettings;
    public final PageNavigator navigator;
    public final OptionFactory optionFactory;
    public final TwoColumnPreferences layout;
    /** What the sheet itself is made with: the assistant's config, the payload, the actions' stores and icon host. */
    public final AssistantConfig assistantConfig;
    public final Payload payload;
    public final ActionListener actionListener;
    public final ContactsRepository assistantHost;
    /** What the items of the app list are made with. */
    public final FirstValue itemDependencies;
    /** What the look settings' page (its home screen preview) is made with; the theme and its host again. */
    public final Dispatcher themeState;
    public final Analytics3 iconRepository;
    public final IconPackRepository iconPackPrefs;
    public final Actions labelPrefs;
    public final Clock2 iconSizePrefs;
    public final ThemeSource themeSource;
    public final AppHost appHost;

    public ScreenDependencies(AppListRepository appStore, IconCache iconCache, ShortcutStore shortcutStore,
                              WidgetBinder widgetHost, FeedManager feedStore, SearchIndex searchEngine,
                              NotificationStore notificationStore, UpgradeProRequiredState proState,
                              ProfileManager profileManager, ManagedProfileListener packageTracker,
                              ThemeSource themeProvider, SharedPreferences preferences, AppHost dialogManager,
                              Context context, AppFilterProvider favorites, ItemStore folderStore,
                              OverlayContainer popupStore, Gestures gestureSettings, HiddenAppsFeed hiddenApps,
                              IconPackRepository2 iconPackManager, WallpaperViewModel wallpaperManager,
                              UserProfileInfo workProfileState, ClockController clockSettings,
                              PageNavigator navigator, OptionFactory optionFactory, TwoColumnPreferences layout,
                              AssistantConfig assistantConfig, Payload payload, ActionListener actionListener,
                              ContactsRepository assistantHost, FirstValue itemDependencies, Dispatcher themeState,
                              Analytics3 iconRepository, IconPackRepository iconPackPrefs, Actions labelPrefs,
                              Clock2 iconSizePrefs) {
        this.appStore = appStore;
        this.iconCache = iconCache;
        this.shortcutStore = shortcutStore;
        this.widgetHost = widgetHost;
        this.feedStore = feedStore;
        this.searchEngine = searchEngine;
        this.notificationStore = notificationStore;
        this.proState = proState;
        this.profileManager = profileManager;
        this.packageTracker = packageTracker;
        this.themeProvider = themeProvider;
        this.preferences = preferences;
        this.dialogManager = dialogManager;
        this.context = context;
        this.favorites = favorites;
        this.folderStore = folderStore;
        this.popupStore = popupStore;
        this.gestureSettings = gestureSettings;
        this.hiddenApps = hiddenApps;
        this.iconPackManager = iconPackManager;
        this.wallpaperManager = wallpaperManager;
        this.workProfileState = workProfileState;
        this.clockSettings = clockSettings;
        this.navigator = navigator;
        this.optionFactory = optionFactory;
        this.layout = layout;
        this.assistantConfig = assistantConfig;
        this.payload = payload;
        this.actionListener = actionListener;
        this.assistantHost = assistantHost;
        this.itemDependencies = itemDependencies;
        this.themeState = themeState;
        this.iconRepository = iconRepository;
        this.iconPackPrefs = iconPackPrefs;
        this.labelPrefs = labelPrefs;
        this.iconSizePrefs = iconSizePrefs;
        this.themeSource = themeProvider;
        this.appHost = dialogManager;
    }
}
