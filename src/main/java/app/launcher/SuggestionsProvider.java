package app.launcher;

public class SuggestionsProvider implements SearchProvider {
    public android.content.Context context;
    public ErrorHandler errorHandler;
    public WebSearchSuggestionsSource webSearchSuggestionsSource;
    public LauncherSettings searchHistory;
    public ContactSearchSettingsStore contactSearchSettingsStore;
    public SearchFragment searchInput;
    public CoroutineScopeHolder coroutineScopeHolder;

    public SuggestionsProvider() {
    }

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
