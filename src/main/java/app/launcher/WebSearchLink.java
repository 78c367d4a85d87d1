package app.launcher;

/** A web search suggestion: the suggested query and the URL that searches it. */
public final class WebSearchLink {
    public final String query;
    public final String url;

    public WebSearchLink(String query, String url) {
        this.query = query;
        this.url = url;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WebSearchLink && ((WebSearchLink) other).query.equals(query) && ((WebSearchLink) other).url.equals(url);
    }

    @Override
    public int hashCode() {
        return 31 * query.hashCode() + url.hashCode();
    }
}
