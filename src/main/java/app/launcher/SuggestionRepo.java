package app.launcher;

/** Holds the repository the search pages search in. */
public class SuggestionRepo {
    public final Object repository;

    public SuggestionRepo(Object repository) {
        this.repository = repository;
    }
}
