package app.launcher;

/**
 * A source of home screen prompts registered with the ObserverRegistry for a SuggestionSource: asked whether it has
 * a prompt for the source now and for its row. Implementations name the two differently and override these.
 */
public interface BatchObserver {
    /** Whether there is a prompt for the source now; an observer that overrides nothing has none. */
    default boolean accepts(SuggestionSource source) {
        return false;
    }

    /** The prompt row of the source (asked only after accepts answered true). */
    default ListItem buildItem(SuggestionSource source, ObserverAdapter adapter) {
        throw new IllegalStateException("No prompt for " + source + " in " + this);
    }
}
