/*
 * Supplies search suggestions from a shared state holder. Queries are accepted only while that
 * holder reports active, whatever the query text, and each query yields a flow driven by a fetcher
 * that gets the raw query and this provider.
 */
package app.launcher;

import android.content.Context;

public final class ShortcutSearchProvider extends SuggestionsProviderBase {
   public final Context context;
   public final StateHolder source;
   public boolean enabled;
   /** Whether Sesame's suggestions are listed too, not only its shortcuts. */
   public boolean showAll;

   public ShortcutSearchProvider(final Context context, final StateHolder source) {
      this.context = context;
      this.source = source;
      // The provider starts enabled, and showAll keeps the Java default of false.
      this.enabled = true;
   }

   @Override
   public final boolean isQueryEnabled(final String query) {
      return ((ActiveState)this.source).isActive();
   }

   @Override
   public final SuggestionsFlow createSuggestions(final String query, final String normalizedQuery) {
      SuggestionFetcher fetcher = new SuggestionFetcher(query, this, null);
      return new SuggestionsFlow(fetcher);
   }
}
