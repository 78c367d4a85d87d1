package app.launcher;

/**
 * A background task (the weather) that may need something from the user before it can run: the prompt registry shows
 * its prompt while the requirement is unmet.
 */
public interface BackgroundTaskListener extends BatchObserver {
    /** Whether the requirement is unmet now. */
    boolean needsLocation(LocatableProvider.Requirement requirement);

    /** The tile that asks the user for what the requirement needs. */
    TextHeaderItem handleRequirement(LocatableProvider.Requirement requirement, DialogRequest dialogRequest);

    @Override
    default boolean accepts(SuggestionSource source) {
        return source instanceof LocatableProvider.Requirement && needsLocation((LocatableProvider.Requirement) source);
    }

    @Override
    default ListItem buildItem(SuggestionSource source, ObserverAdapter adapter) {
        return handleRequirement((LocatableProvider.Requirement) source, new DialogRequest(adapter));
    }
}
