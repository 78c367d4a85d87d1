/*
 * Search page of the launcher toolbar. Each query change or refresh stores the text and launches a
 * new SearchTask, and cancels any earlier task so only the latest query keeps running. onCreate
 * must run before updatePadding or onDestroy, because it builds the SearchQueryHandler from the
 * shared SearchDependencies. It also registers that handler as a preferences listener and as a
 * dock callback, and onDestroy undoes both. loadItems returns whatever appList currently holds,
 * paired with an empty list. Closing the page logs a search analytics event if a query was typed,
 * then clears the query.
 */
package app.launcher;

import android.content.Context;
import android.text.TextUtils;

import common.UiUtils;

import dralalio.launcher.R;
import dralalio.launcher.savesystem.Database;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;

public final class SearchFragment extends ToolbarPage implements QueryListener {

    public final AnalyticsTracker analytics;
    public final ActivityRef activityRef;
    public final SearchDependencies searchDeps;
    public final StateHolder stateHolder;
    public final Dock dock;
    /**
     * Results that loadItems returns. It starts as the shared empty list and is not reassigned
     * anywhere in this class.
     */
    public List appList;
    /**
     * Handle of the last launched SearchTask, which search cancels before starting the next one.
     * It is null until the first search.
     */
    public Job countdownJob;
    /**
     * One-shot flag read by getToolbarConfig, which resets it after building one config while it
     * is set.
     */
    public boolean suppressQuery;
    public final FabAction keyboardButton;
    /**
     * Null until onCreate creates it, so updatePadding and onDestroy depend on onCreate having run
     * first.
     */
    public SearchQueryHandler queryHandler;
    public String query;

    @Override
    public final void onDestroy() {
        // Remove the handler from both places onCreate registered it, before the superclass
        // teardown runs.
        SearchQueryHandler handler = this.queryHandler;
        prefs.unregisterOnSharedPreferenceChangeListener(handler);
        SearchQueryHandler handler2 = this.queryHandler;
        ((AccessibilityStateProvider) this.dock).listeners.remove(handler2);
        super.onDestroy();
    }

    @Override
    public final FabAction getFabAction() {
        return this.keyboardButton;
    }

    @Override
    public final void refresh() {
        search(this.query);
    }

    @Override
    public final void updatePadding() {
        SearchQueryHandler handler = this.queryHandler;
        LauncherState settings = (LauncherState) handler.settings;
        int i = settings.toolbarHeight;
        // The padding is the toolbar height plus the toolbar_padding_size dimension in pixels. For
        // example, a 56 px toolbar with 8 px of padding gives a 64 px SpacerItem, which the
        // handler keeps as its cache.
        int padding = UiUtils.getDimensionPixelSize(settings.context, R.dimen.toolbar_padding_size) + i;
        handler.cache = new SpacerItem(padding);
        super.updatePadding();
    }

    @Override
    public final void onQueryChanged(String str) {
        search(str);
    }

    @Override
    public final boolean tintsBackground() {
        return prefs.getBoolean("dralalio.launcher.key.TINT_ALL_APPS_AND_SEARCH_BACKGROUND", true);
    }

    @Override
    public final ToolbarConfig getToolbarConfig() {
        // Consuming the flag here means only the next config gets true; every later config gets
        // false until the flag is set again.
        if (this.suppressQuery) {
            this.suppressQuery = false;
            return new ToolbarConfig(this.query, true, null, true, 4);
        } else {
            return new ToolbarConfig(this.query, true, null, false, 4);
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        ContactSearchSettingsStore settingsStore = getController();
        SearchDependencies deps = this.searchDeps;
        Context context = deps.context;
        Database database = deps.database;
        ClockRepository clockRepository = deps.clockRepository;
        Dispatcher dispatcher = deps.dispatcher;
        StateHolder stateHolder2 = deps.stateHolder;
        AppRepository appRepository = deps.appRepository;
        AppContext2 appContextViewModel = deps.appContext;
        ContactSearcher contactSearcher = deps.contactSearcher;
        IconRepository iconRepository = deps.iconRepository;
        SearchHistory searchHistory = deps.searchHistory;
        ErrorHandler errorHandler = deps.errorHandler;
        WebSearchSuggestionsSource webSearchSuggestionsSource = deps.webSearchSuggestionsSource;
        ConnectivityNetworkMonitor networkMonitor = deps.networkMonitor;
        ShortcutSettings shortcutSettings = deps.shortcutSettings;
        Dock dock2 = deps.dock;
        Sounds sounds = deps.sounds;
        CoroutineScopeHolder coroutineScopeHolder = deps.coroutineScopeHolder;
        ContactRepository contactRepository = deps.contactRepository;
        // Every dependency is unpacked from searchDeps and passed, with this page and its
        // controller, into one registry that the query handler is built from.
        ComponentRegistry registry = new ComponentRegistry(this, settingsStore, context, database, clockRepository, dispatcher, stateHolder2, appRepository, appContextViewModel, contactSearcher, iconRepository, searchHistory, errorHandler, webSearchSuggestionsSource, networkMonitor, shortcutSettings, dock2, sounds, coroutineScopeHolder, contactRepository);
        StateHolder stateHolder3 = this.stateHolder;
        ProviderInfo providerInfo = this.owner;
        this.queryHandler = new SearchQueryHandler(registry, providerInfo, stateHolder3);
        // The handler is registered both here and on the dock so preference and dock changes reach
        // it, and onDestroy removes both registrations.
        prefs.registerOnSharedPreferenceChangeListener(this.queryHandler);
        SearchQueryHandler handler = this.queryHandler;
        UiUtils.addCallback(this.dock, handler);
    }

    public final void search(String str) {
        // The query is stored before launching so that refresh can rerun it and onClose can test
        // it.
        this.query = str;
        Job job = this.countdownJob;
        // Cancel the previous search so an older, slower query cannot finish after a newer one.
        if (job != null) {
            job.cancel(null);
        }
        ContactSearchSettingsStore settingsStore = getController();
        // The task is launched in the controller's scope, and the returned Job is kept so the next
        // call can cancel it.
        this.countdownJob = Tasks.launch(settingsStore, null, new SearchTask(this, str, null), 3);
    }

    @Override
    public final void onFabClicked(FloatingActionButton floatingActionButton) {
        ((ActivityResultBridge) this.activityRef).getSessionEvents().tryEmit(UiEvent.SHOW_KEYBOARD_FOR_TOOLBAR_EDIT_TEXT);
    }

    @Override
    public final Object loadItems(Continuation continuation) {
        return new IconListResult(this.appList, EmptyLists.EMPTY);
    }

    @Override
    public final void onClose() {
        super.onClose();
        // Log only when something was typed; a null or empty query logs nothing.
        if (!TextUtils.isEmpty(this.query)) {
            Analytics2.logEvent(this.analytics, "search");
        }
        // The query is cleared after logging, so the page reopens blank and a refresh searches for
        // an empty string.
        this.query = "";
    }

    public SearchFragment(WidgetScreen pageHost, CoroutineScopeProvider coroutineScopeProvider, AnalyticsTracker analyticsTracker, ActivityRef activityRef, SearchDependencies deps, StateHolder stateHolder, Dock dock) {
        super(coroutineScopeProvider, PageType.SEARCH, new int[]{9}, false, pageHost, 8);
        this.analytics = analyticsTracker;
        this.activityRef = activityRef;
        this.searchDeps = deps;
        this.stateHolder = stateHolder;
        this.dock = dock;
        this.appList = EmptyLists.EMPTY;
        // Keyboard-icon floating button; clicking it emits SHOW_KEYBOARD_FOR_TOOLBAR_EDIT_TEXT
        // through the activity's session events.
        this.keyboardButton = new FabAction(R.drawable.ic_ip_act_keyboard, null, false);
        this.query = "";
    }
}
