// Stands in for Sesame's bridge library (ninja.sesame.lib.bridge.v1), which no registry serves.
package ninja.sesame.lib.bridge.v1;

import java.util.ArrayList;
import java.util.List;

/** What a Sesame search found: its quick searches (searches inside apps for the query) and its suggestions. */
public class SearchResults {
    public final String query;
    public final List<SesameShortcut> quickSearchResults = new ArrayList<>();
    public final List<SesameShortcut> suggestions = new ArrayList<>();

    public SearchResults(String query) {
        this.query = query;
    }
}
