package app.launcher;

import java.util.Collections;
import java.util.List;

/** What a search found for a query: the query and the matching icons. */
public class SearchResult {
    public final String query;
    public final List<CategoryItem> items;

    public SearchResult(String query, List<CategoryItem> items) {
        this.query = query;
        this.items = items == null ? Collections.<CategoryItem>emptyList() : items;
    }
}
