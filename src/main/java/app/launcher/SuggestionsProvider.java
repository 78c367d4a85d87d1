package app.launcher;

/** SuggestionsProvider. */
public class SuggestionsProvider implements SearchProvider {
    // NOTE !! incompatible types: SuggestionsProvider cannot be converted to SearchProvider | app/launcher/ComponentRegistry.java:95  suggestionsprovider, contactprovider, shortcutsrc, deeplinksrc, shortcutAdsrc,
    public android.content.Context context;
    public ErrorHandler errorHandler;
    public WebSearchSuggestionsSource webSearchSuggestionsSource;
    public LauncherSettings searchHistory;
    public ContactSearchSettingsStore contactSearchSettingsStore;
    public SearchFragment searchInput;
    public CoroutineScopeHolder coroutineScopeHolder;

    public SuggestionsProvider() {
    }

    // app/launcher/ComponentRegistry.java:70  new SuggestionsProvider(context, errorHandler, webSearchSuggestionsSource, searchHistory, ...)
    public SuggestionsProvider(android.content.Context context, ErrorHandler errorHandler,
                               WebSearchSuggestionsSource webSearchSuggestionsSource, LauncherSettings searchHistory,
                               ContactSearchSettingsStore contactSearchSettingsStore, SearchFragment searchInput,
                               CoroutineScopeHolder coroutineScopeHolder) {
        this.context = context;
        this.errorHandler = errorHandler;
        this.webSearchSuggestionsSource = webSearchSuggestionsSource;
        this.searchHistory = searchHistory;
        this.contactSearchSettingsStore = contactSearchSettingsStore;
        this.searchInput = searchInput;
        this.coroutineScopeHolder = coroutineScopeHolder;
    }
}
