package app.launcher;

import android.app.SearchManager;
import android.content.Intent;

import java.util.Collections;

import common.UiUtils;
import dralalio.launcher.R;
import kotlin.Unit;

/**
 * The search page's web search: a row that searches the web for the query (the browser's web search intent), then
 * the web suggestions engine's suggestions for it.
 */
public class SuggestionsProvider extends SuggestionsProviderBase {
    public android.content.Context context;
    public ErrorHandler errorHandler;
    public WebSearchSuggestionsSource webSearchSuggestionsSource;
    public LauncherSettings searchHistory;
    public ContactSearchSettingsStore contactSearchSettingsStore;
    public SearchFragment searchInput;
    public CoroutineScopeHolder coroutineScopeHolder;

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

    @Override
    public boolean shouldSuggest(String query) {
        return !query.trim().isEmpty();
    }

    @Override
    public Object search(String query, String previousQuery) {
        if (!shouldSuggest(query)) {
            return new SuspendFunctionAdapter(3, Collections.emptyList());
        }
        ActionItem row = coroutineScopeHolder.newEntry(query.trim(), context.getText(R.string.search_web), false, 0L,
                (kotlin.jvm.functions.Function0<Unit>) () -> {
                    searchWeb(query.trim());
                    return Unit.INSTANCE;
                });
        return WebSuggestionRowsKt.webSearchRows(this, query.trim(), row);
    }

    /** Opens the web search for the text (the browser, or the app that answers web searches). */
    public void searchWeb(String text) {
        Intent intent = new Intent(Intent.ACTION_WEB_SEARCH).putExtra(SearchManager.QUERY, text)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        UiUtils.startActivitySafely(context, intent, null);
    }
}
