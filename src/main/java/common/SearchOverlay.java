package common;

/** The search shown over the home screen while the user types a query. */
public final class SearchOverlay {
    public final String initialQuery;

    public SearchOverlay(String initialQuery) {
        this.initialQuery = initialQuery;
    }
}
