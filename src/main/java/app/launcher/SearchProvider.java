package app.launcher;

/**
 * A source of results on the search page (ComponentRegistry.items holds them all). What a provider answers is its
 * own (SuggestionsProviderBase: suggestions for a query; BaseResolver: the one row a term stands for); the search page
 * passes setting changes to the providers that are SharedPreferences listeners or LockScreenActionHandlers.
 */
public interface SearchProvider {
}
