package app.launcher;

/** A background task (the weather) that may need something from the user before it can run. */
public interface BackgroundTaskListener {
    /** Whether the requirement is unmet now. */
    boolean needsLocation(LocatableProvider.Requirement requirement);

    /** The tile that asks the user for what the requirement needs. */
    TextHeaderItem handleRequirement(LocatableProvider.Requirement requirement, DialogRequest dialogRequest);
}
