package app.launcher;

import android.content.SharedPreferences;

/**
 * A source of search suggestions: whether it answers a query, and the (suspending) producer of its results. A provider
 * overrides one of the names of each of the two operations (its file's name for it); every other name reaches that one.
 */
public abstract class SuggestionsProviderBase implements SharedPreferences.OnSharedPreferenceChangeListener, SearchProvider {
    public boolean enabled = true;

    /** Whether the provider answers the query. */
    public boolean isQueryEnabled(String query) {
        return canSearch(query);
    }

    public boolean canSearch(String query) {
        return isSupported(query);
    }

    public boolean isSupported(String query) {
        return shouldSuggest(query);
    }

    public boolean shouldSuggest(String query) {
        return !isHidden(query);
    }

    public boolean isHidden(String query) {
        return !isQueryEnabled(query);
    }

    /** The producer of the results for the query (a flow or a suspend function adapter). */
    public Object createSuggestions(String query, String normalizedQuery) {
        return search(query, normalizedQuery);
    }

    public Object search(String query, String normalizedQuery) {
        return newEntry(query, normalizedQuery);
    }

    public Object newEntry(String query, String normalizedQuery) {
        return querySuggestions(query, normalizedQuery);
    }

    public Object querySuggestions(String query, String normalizedQuery) {
        return createSuggestions(query, normalizedQuery);
    }

    /** A change of the font settings (providers that render text refresh). */
    public void onSettingsChanged(FontState state) {
    }

    @Override
    public void dispatchResult(FontState state) {
        onSettingsChanged(state);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
    }
}
