package app.launcher;

/** A list entry whose content runs out at a time (its settings say when): the list refreshes it then. */
public abstract class TimedCallback extends LaunchCallback {
    protected TimedCallback(long id, int rank) {
        super(id, rank);
    }

    // NOTE !! incompatible types: LaunchCallback cannot be converted to TimedCallback | app/launcher/AssistantConfig.java:140  if (f instanceof TimedCallback) {
}
