package app.launcher;

/** A search engine: its name and its address pattern (label, with %s where the query goes). */
public final class SearchEngineOption {
    public final String name;
    public final String label;

    public SearchEngineOption(String name, String label) {
        this.name = name;
        this.label = label;
    }
}
