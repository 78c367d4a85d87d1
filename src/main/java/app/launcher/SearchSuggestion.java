package app.launcher;

/** A web search suggestion: the query and the address that searches it. */
public final class SearchSuggestion {
    public final String query;
    public final String url;

    public SearchSuggestion(String query, String url) {
        this.query = query;
        this.url = url;
    }
}
