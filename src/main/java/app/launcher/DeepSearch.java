/*
 * Value object that pairs an icon-pack search engine with a query string, with equality, hashing
 * and text form built from both fields.
 */
package app.launcher;

public final class DeepSearch {
    public final IconPackDrawableLoader searchEngine;
    public final String query;

    public DeepSearch(IconPackDrawableLoader searchEngine, String query) {
        super();
        this.searchEngine = searchEngine;
        this.query = query;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeepSearch)) {
            return false;
        }
        DeepSearch that = (DeepSearch) o;
        // StringUtils.equals compares both fields, so two instances match only when the engine and
        // the query both match.
        if (!StringUtils.equals(searchEngine, that.searchEngine)) {
            return false;
        }
        return StringUtils.equals(query, that.query);
    }

    @Override
    public int hashCode() {
        // Hashing calls hashCode on each field directly, so both fields must be non-null here; for
        // example, hashes 2 and 5 give 2*31+5=67.
        int result = searchEngine.hashCode();
        return result * 31 + query.hashCode();
    }

    @Override
    public String toString() {
        return "DeepSearch(searchEngine=" + searchEngine + ", query=" + query + ")";
    }
}
