package app.launcher;

/** How the toolbar's search field is set up for a page: the text it shows and whether it is editable. */
public class SearchConfig {
    public final String query;
    public final boolean editable;

    public SearchConfig(String query, boolean editable) {
        this.query = query;
        this.editable = editable;
    }
}
