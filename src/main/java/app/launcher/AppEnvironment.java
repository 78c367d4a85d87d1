package app.launcher;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ShortcutInfo;
import android.net.Uri;

import java.util.List;

import common.AppListRepository;
import common.ComponentKey;
import common.KoinHolder;
import common.OverlayContainer;
import common.PageNavigator;
import common.SearchIndex;
import common.ShortcutStore;
import common.WallpaperViewModel;
import dralalio.launcher.R;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * The presenter of a screen: the app options of an item (the rows each kind of item offers and what a tapped row
 * does), and the measurement session's parts the tracker reads.
 */
public class AppEnvironment {
    public boolean checkedState;
    public Object context;
    public Object themeController;
    public CharSequence titleText;

    /** The options sheet this presenter fills, and the node that owns it. */
    public AppOptionsFragment fragment;
    public Appearance appearance;
    public SuspendOwner suspendOwner;
    public AssistantConfig assistantConfig;
    /** Where the item is shown (a list, a popup, the floating button) and the item itself. */
    public ItemSource content;
    public LauncherItem item;
    public AppListRepository appStore;
    public IconCache iconCache;
    public ShortcutStore shortcutStore;
    public WidgetBinder widgetHost;
    public FeedManager feedStore;
    public SearchIndex searchEngine;
    public NotificationStore notificationStore;
    public UpgradeProRequiredState proState;
    public ProfileManager profileManager;
    public ManagedProfileListener packageTracker;
    public ThemeSource themeProvider;
    public SharedPreferences preferences;
    public AppHost appHost;
    public AppFilterProvider favorites;
    public ItemStore folderStore;
    public OverlayContainer popupStore;
    public Gestures gestureSettings;
    public HiddenAppsFeed hiddenApps;
    public IconPackRepository2 iconPackManager;
    public WallpaperViewModel wallpaperManager;
    public UserProfileInfo workProfileState;
    public ClockController clockSettings;
    public PageNavigator navigator;
    public OptionFactory optionFactory;
    public TwoColumnPreferences layout;
    /** What the Pro row shows. */
    public Lazy<ProScreenInfo> flags;
    /** The row that stands for the options shown behind "more" until it is tapped. */
    public Lazy<DetailsItemEvent> actionSource;
    /** Shows the options behind "more". */
    public TaskRunner profileObserver;
    /** The scope the options' work runs in: the sheet's. */
    public CoroutineScope scope;
    /** The feature and Pro state (a Dock). */
    public Object accessibilityProvider;
    public Object purchaseViewModel;
    public ErrorHandler errorHandler;
    public Object analyticsId;
    /** What updates the items of a package (its label, icon) in the store and the database. */
    public ShortcutSubsystem packageTaskDeps;
    /** What a widget's move and resize is opened with. */
    public app.launcher.ShortcutInfo shortcutInfo;
    /** The Pro offer as a row shows it. */
    public Lazy<ViewModelOwner> viewModelLazy;
    /** What applies an icon pack (the sheet's). */
    public ContactsRepository assistant;
    /** Opens the widget picker for a request (a feed of widgets), as the home widget settings' "add widget" does. */
    public Function1<Object, Object> holder;

    public AppEnvironment() {
    }

    /** The presenter of the sheet's options ({@code sheetSource} gives the same sheet when asked). */
    public AppEnvironment(AppOptionsFragment fragment, Appearance appearance, SuspendOwner suspendOwner,
                          AssistantConfig assistantConfig, Function0<Object> sheetSource, AppListRepository appStore,
                          IconCache iconCache, ShortcutStore shortcutStore, WidgetBinder widgetHost,
                          FeedManager feedStore, SearchIndex searchEngine, NotificationStore notificationStore,
                          UpgradeProRequiredState proState, ProfileManager profileManager,
                          ManagedProfileListener packageTracker, ThemeSource themeProvider,
                          SharedPreferences preferences, AppHost dialogManager, Context context,
                          AppFilterProvider favorites, ItemStore folderStore, OverlayContainer popupStore,
                          Gestures gestureSettings, HiddenAppsFeed hiddenApps, IconPackRepository2 iconPackManager,
                          WallpaperViewModel wallpaperManager, UserProfileInfo workProfileState,
                          ClockController clockSettings, PageNavigator navigator, OptionFactory optionFactory,
                          TwoColumnPreferences layout) {
        this.fragment = fragment;
        this.appearance = appearance;
        this.suspendOwner = suspendOwner;
        this.assistantConfig = assistantConfig;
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
        this.themeController = themeProvider;
        this.preferences = preferences;
        this.appHost = dialogManager;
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
        this.content = suspendOwner.settings;
        this.item = suspendOwner.settings.getItem();
        this.flags = LazyKt.lazy(() -> new ProScreenInfo(context.getText(R.string.niagara_pro),
                context.getText(R.string.upgrade_to_pro)));
        this.actionSource = LazyKt.lazy(() -> createAction(DetailsAction.EXPANDED_DIVIDER));
        this.profileObserver = new TaskRunner(2, fragment);
        this.scope = fragment.scope;
        this.accessibilityProvider = fromGraph(Dock.class);
        this.purchaseViewModel = fromGraph(PurchaseViewModel.class);
        this.errorHandler = (ErrorHandler) fromGraph(ErrorHandler.class);
        this.analyticsId = fromGraph(AnalyticsTracker.class);
        this.packageTaskDeps = (ShortcutSubsystem) fromGraph(ShortcutSubsystem.class);
        this.shortcutInfo = new app.launcher.ShortcutInfo((Payload) fromGraph(Payload.class),
                (ActivityRef) fromGraph(ActivityRef.class), assistantConfig.navigationState.config, feedStore);
        this.viewModelLazy = LazyKt.lazy(() -> new ViewModelOwner(context.getText(R.string.niagara_pro),
                context.getText(R.string.upgrade_to_pro), view -> ((PurchaseViewModel) purchaseViewModel)
                .openPurchaseScreen(view, PurchaseStatus.FROM_APP_PICKER)));
        this.assistant = fragment.flags;
        this.holder = request -> ((ActionPolicy) ((ActionController) fromGraph(ActionController.class)).repository)
                .allows(request, false);
    }

    private static Object fromGraph(Class<?> type) {
        return KoinHolder.current().registry.rootScope.resolve(null, ClassKey.of(type), null);
    }

    /** The measurement service's session, its clock, flags and timeout, and where its events go. */
    public MeasurementSession session;
    public ClockSource clock;
    public PageLoader.Settings settings;
    public SessionTimeout timeout;
    public AnalyticsTracker events;

    public AnalyticsTracker analytics() {
        return events;
    }

    public ClockSource clock() {
        return clock;
    }

    /** Writes the events counted so far before the session is checked. */
    public void flushEvents() {
        events.counts.edit().commit();
    }

    public AppIdFormatter ids() {
        return ((AppContext) context).appIdFormatter;
    }

    public PageLoader.Settings permissions() {
        return settings;
    }

    /** Stops the pending session timeout. */
    public void resetTimer() {
        timeout.cancel();
    }

    public MeasurementSession sessionState() {
        return session;
    }

    public SessionTimeout timeoutHandler() {
        return timeout;
    }

    /** The options an item offers for itself: an app's shortcuts, favorites, Leisure, details, uninstall, edit and hide. */
    public void addIconActions(LauncherItem item, List options) {
        if (item instanceof ColorItem) {
            for (ShortcutInfo shortcut : shortcutStore.shortcutsOf(item.host.packageName, item.host.user)) {
                options.add(new ShortcutOption(shortcut, HsiIdGenerator.sequence.getAndIncrement()));
            }
            options.add(createAction(DetailsAction.FAVORITES_EDIT));
            if (!feedStore.topFeed.contains(item)) {
                options.add(createAction(DetailsAction.LEISURE_ADD));
            }
            options.add(createAction(DetailsAction.UNINSTALL));
            if (item.isRenamable() || item.isIconEditable()) {
                options.add(createAction(DetailsAction.EDIT_ICON_OR_NAME_MORE));
            }
            options.add(createAction(DetailsAction.APP_LIST_BLACKLIST_ADD_MORE));
        }
        if (item.hasInfo()) {
            options.add(createAction(DetailsAction.APP_INFO));
        }
    }

    /** The row of an action: its icon and title. */
    public DetailsItemEvent createAction(DetailsAction action) {
        return OptionFactory.createButton(optionFactory, action, iconOf(action), titleOf(action), null, 0, null, null,
                1012);
    }

    /** The row of an action on another item (a pop-up, the parent of a pop-up): the item's title below it. */
    public DetailsItemEvent createActionWith(DetailsAction action, LauncherItem target) {
        return OptionFactory.createButton(optionFactory, action, iconOf(action), titleOf(action), null, 0,
                target.title, null, 1012);
    }

    private static int iconOf(DetailsAction action) {
        switch (action) {
            case APP_SHORTCUT:
                return R.drawable.ic_ip_act_link_diagonal;
            case FAVORITES_EDIT:
            case SHORTCUT_PIN_AND_ADD_TO_FAVORITES:
                return R.drawable.ic_ip_act_star;
            case LEISURE_ADD:
            case LEISURE_ADD_PROMINENT:
                return R.drawable.ic_ip_act_popcorn;
            case APP_INFO:
                return R.drawable.ic_ip_act_info;
            case UNINSTALL:
            case SHORTCUT_REMOVE_FROM_APP_LIST:
            case SHORTCUT_REMOVE_FROM_FEEDS:
            case WIDGET_REMOVE:
                return R.drawable.ic_ip_act_delete;
            case APP_LIST_BLACKLIST_ADD:
            case APP_LIST_BLACKLIST_ADD_MORE:
                return R.drawable.ic_ip_act_eye_crossed;
            case EXPANDED_DIVIDER:
                return R.drawable.ic_ip_act_expand_more;
            case LAUNCHER_SETTINGS:
                return R.drawable.ic_ip_act_settings;
            case LAUNCHER_PRO_SCREEN:
                return R.drawable.ic_ip_act_niagara_pro;
            default:
                return R.drawable.ic_ip_act_edit;
        }
    }

    private static int titleOf(DetailsAction action) {
        switch (action) {
            case LEISURE_ADD:
            case LEISURE_ADD_PROMINENT:
                return R.string.app_options_leisure_add;
            case FAVORITES_EDIT:
                return R.string.app_options_edit_favorites;
            case APP_INFO:
                return R.string.app_options_info;
            case UNINSTALL:
                return R.string.app_options_uninstall;
            case APP_LIST_BLACKLIST_ADD:
            case APP_LIST_BLACKLIST_ADD_MORE:
                return R.string.app_options_app_list_blacklist_add;
            case EDIT_ICON_OR_NAME:
            case EDIT_ICON_OR_NAME_MORE:
            case EDIT_ICON_OR_NAME_PROMINENT:
                return R.string.app_options_edit_icon_or_name;
            case EDIT_POP_UP_PROMINENT:
            case EDIT_PARENT_POP_UP:
                return R.string.app_options_edit_pop_up;
            case SHORTCUT_PIN_AND_ADD_TO_FAVORITES:
                return R.string.app_options_shortcut_add_to_favorites;
            case SHORTCUT_PIN_AND_ADD_TO_APP_LIST:
                return R.string.app_options_shortcut_add_to_app_list;
            case SHORTCUT_REMOVE_FROM_APP_LIST:
            case SHORTCUT_REMOVE_FROM_FEEDS:
                return R.string.app_options_shortcut_remove;
            case WIDGET_RESIZE:
            case WIDGET_MOVE_AND_RESIZE:
                return R.string.app_options_widget_resize;
            case WIDGET_EDIT:
                return R.string.app_options_select_widget;
            case WIDGET_REPLACE_CLOCK:
                return R.string.widget_replace_clock;
            case WIDGET_TWO_COLUMNS:
                return R.string.app_options_widget_two_columns;
            case WIDGET_FILL_SCREEN:
                return R.string.app_options_widget_fill_screen;
            case WIDGET_ADD:
                return R.string.app_options_widget_add;
            case WIDGET_REMOVE:
                return R.string.app_options_widget_remove;
            case EXPANDED_DIVIDER:
                return R.string.button_more;
            case LAUNCHER_SETTINGS:
                return R.string.app_options_launcher_settings;
            default:
                return 0;
        }
    }

    /** Makes the item the one of the slot (the floating button's tap or swipe-up action). */
    public void applyFeed(SlotFeed slot) {
        slot.update(java.util.Collections.singletonList(item), false);
    }

    /** The widgets of the pop-up the item is shown in (its parent's feed). */
    public FilteredRequest loadFilteredRequest() {
        return feedStore.getItemsForFeed(((PopupContent) content).parent);
    }

    /** The app list's key of the item (an app's activity for its user). */
    public ComponentKey appKey() {
        return ((ColorItem) item).appKey();
    }

    /** A tap on one of the app's shortcuts: starts it and closes the sheet. */
    public void startShortcut(ShortcutOption row) {
        if (row.isEnabled()) {
            shortcutStore.start(row.shortcut);
            fragment.dismiss();
        }
    }

    /** Asks the package installer to remove the item's app (the system's uninstall screen for the app's user). */
    void uninstall(LauncherItem target) {
        Context context = fragment.context;
        ComponentKey key = ((ColorItem) target).appKey();
        String packageName = key.componentName.getPackageName();
        Uri packageUri = Uri.parse("package:" + packageName);
        try {
            context.startActivity(new Intent(Intent.ACTION_DELETE, packageUri)
                    .setData(Uri.fromParts("package", packageName, key.componentName.getClassName()))
                    .putExtra(Intent.EXTRA_USER, key.user)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            try {
                context.startActivity(new Intent(Intent.ACTION_UNINSTALL_PACKAGE, packageUri)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } catch (ActivityNotFoundException again) {
                DialogFactory2.showToast(context, R.string.error_app_not_available, context, 0);
            }
        }
    }
}
