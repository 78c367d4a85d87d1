package app.launcher;

/** Resolves a search term to the one row it stands for (or null). */
public abstract class BaseResolver implements SearchProvider {
    public abstract ListItem resolve(String term);

    /** Whether the term is one this resolver answers with nothing. */
    public abstract boolean isEmpty(String term);
}
