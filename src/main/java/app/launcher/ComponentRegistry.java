/*
 * Builds every search provider from shared inputs and exposes each one twice: as its own public
 * final field and as an element of items. Many inputs go to several providers:
 * coroutineScopeHolder goes to most of them, and searchInput, stateHolder, blacklistStore and
 * context each go to several. One TimeFormatter is built here and shared by shortcutActionProvider
 * and shortcutRepository. The fields and the list refer to the same instances, so a provider
 * reached through either one is the same object. All wiring happens in the constructor, and
 * nothing is rebuilt later.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.savesystem.Database;

import java.util.List;

public final class ComponentRegistry {
    public final AppProvider primaryProvider;
    public final SaveEntryResolver saveEntryResolver;
    public final ItemProvider itemProvider;
    public final ResourceProvider resourceProvider;
    public final ItemProvider itemProvider2;
    public final IconSearchProvider iconProvider;
    public final AppProvider secondaryProvider;
    public final PathEditViewModel pathEditViewModel;
    public final LazyServiceHost lazyServiceHost;
    public final ContactSearchProvider contactSearchProvider;
    public final WebSuggestionsProvider suggestionsProvider;
    public final ItemProvider itemProvider3;
    public final ItemProvider itemProvider4;
    public final ShortcutSearchProvider shortcutSearchProvider;
    public final ShortcutActionProvider shortcutActionProvider;
    public final ShortcutRepository shortcutRepository;
    public final IconSearchProvider iconProvider2;
    public final PathEditViewModel pathEditViewModel2;
    /**
     * Holds the same 18 provider objects as the fields above, in the order built at the end of the
     * constructor, which is not the field declaration order.
     */
    public final List items;

    public ComponentRegistry(SearchFragment searchInput,
                             ContactSearchSettingsStore contactSearchSettingsStore,
                             Context context, Database appDatabase,
                             BlacklistStore blacklistStore, Dispatcher dispatcher,
                             StateHolder stateHolder, AppRepository appSettings,
                             AppContext2 permissionContext, ContactSearcher contactSearcher,
                             IconRepository deviceState, SearchHistory screenState,
                             ErrorHandler errorHandler,
                             WebSearchSuggestionsSource webSearchSuggestionsSource,
                             ConnectivityNetworkMonitor networkMonitor, ShortcutSettings shortcutSettings,
                             Dock dockDialog, Sounds sounds,
                             CoroutineScopeHolder coroutineScopeHolder,
                             ContactRepository contactRepository) {
        // Two AppProviders come from different constructor overloads: this one from appSettings,
        // the secondary one from searchInput.
        AppProvider primary = new AppProvider(appSettings, coroutineScopeHolder, context);
        this.primaryProvider = primary;
        AppProvider secondary = new AppProvider(context, searchInput, coroutineScopeHolder);
        this.secondaryProvider = secondary;
        // blacklistStore is cast to FeedManager here, so the object passed in must also be a
        // FeedManager or construction throws ClassCastException.
        SaveEntryResolver savesCheck = new SaveEntryResolver(context, appDatabase, (FeedManager) blacklistStore,
                dispatcher);
        this.saveEntryResolver = savesCheck;
        ItemProvider saveEntryProvider = new ItemProvider(context, appDatabase, blacklistStore,
                dispatcher);
        this.itemProvider = saveEntryProvider;
        ResourceProvider ressearch = new ResourceProvider(context, blacklistStore);
        this.resourceProvider = ressearch;
        ItemProvider bkmprovider = new ItemProvider(context, blacklistStore, dispatcher,
                stateHolder);
        this.itemProvider2 = bkmprovider;
        IconSearchProvider icprovider = new IconSearchProvider(context, stateHolder);
        this.iconProvider = icprovider;
        PathEditViewModel engineprovider = new PathEditViewModel(screenState, context,
                dockDialog, sounds, coroutineScopeHolder);
        this.pathEditViewModel = engineprovider;
        LazyServiceHost actionprovider = new LazyServiceHost(context, screenState, searchInput,
                dockDialog, sounds, coroutineScopeHolder);
        this.lazyServiceHost = actionprovider;
        ContactSearchProvider contactprovider = new ContactSearchProvider(permissionContext,
                contactSearcher, contactRepository, contactSearchSettingsStore, searchInput,
                coroutineScopeHolder);
        this.contactSearchProvider = contactprovider;
        WebSuggestionsProvider suggestionsprovider = new WebSuggestionsProvider(context, errorHandler,
                webSearchSuggestionsSource, networkMonitor, contactSearchSettingsStore,
                searchInput, coroutineScopeHolder);
        this.suggestionsProvider = suggestionsprovider;
        // This ItemProvider and the next one share deviceState and context and differ only in the
        // highlight constant and the ItemFactory's integer argument (1 here, 0 in the next).
        ItemProvider shortcutsrc = new ItemProvider(deviceState, context,
                ShortcutHighlight.SE_HI_NONE, new ItemFactory(blacklistStore, 1));
        this.itemProvider3 = shortcutsrc;
        ItemProvider deeplinksrc = new ItemProvider(deviceState, context,
                ShortcutHighlight.SE_HI_HIDDEN, new ItemFactory(blacklistStore, 0));
        this.itemProvider4 = deeplinksrc;
        // The formatter is a local, not a field and not in items; the providers built with it are
        // the only holders of it.
        TimeFormatter timePrinter = new TimeFormatter(stateHolder);
        ShortcutSearchProvider shortcutAdsrc = new ShortcutSearchProvider(context, stateHolder);
        this.shortcutSearchProvider = shortcutAdsrc;
        ShortcutActionProvider badge = new ShortcutActionProvider(context, stateHolder,
                timePrinter);
        this.shortcutActionProvider = badge;
        ShortcutRepository carousel = new ShortcutRepository(stateHolder, timePrinter,
                searchInput, shortcutSettings);
        this.shortcutRepository = carousel;
        IconSearchProvider iconRepository = new IconSearchProvider(deviceState, coroutineScopeHolder);
        this.iconProvider2 = iconRepository;
        PathEditViewModel menu = new PathEditViewModel(searchInput, coroutineScopeHolder);
        this.pathEditViewModel2 = menu;
        // The list order differs from the field order. For example, secondaryProvider comes
        // seventh, after iconProvider, and suggestionsProvider comes before contactSearchProvider.
        // Code that walks items sees this order, so a change here can change that code's behavior
        // even if no field changes.
        this.items = ListUtils.of(new SearchProvider[]{primary, savesCheck, saveEntryProvider,
                ressearch, bkmprovider, icprovider, secondary, engineprovider, actionprovider,
                suggestionsprovider, contactprovider, shortcutsrc, deeplinksrc, shortcutAdsrc,
                badge, carousel, iconRepository, menu});
    }
}
