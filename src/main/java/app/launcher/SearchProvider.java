package app.launcher;

import android.content.SharedPreferences;

/**
 * A source of results on the search page (ComponentRegistry.items holds them all): for a query (and the query before
 * it) the rows it finds, as a flow of lists (a SuspendHandler or a kotlinx Flow) that the search page merges in its
 * providers' order. The search page passes setting and font changes on to every provider.
 */
public interface SearchProvider {
    default Object search(String query, String previousQuery) {
        return new SuspendFunctionAdapter(3, EmptyLists.EMPTY);
    }

    default void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
    }

    default void dispatchResult(FontState state) {
    }
}
