package app.launcher;

/** A feature flag of the measurement service: its name and whether it is on by default. */
public final class LoadState {
    public static final LoadState ready = new LoadState("session_ready", true);
    public static final LoadState TRIGGER_RETRY = new LoadState("trigger_retry", true);
    public static final LoadState QUERY = new LoadState("query", true);
    public static final LoadState LOOKUP = new LoadState("lookup", true);
    public static final LoadState LOOKUP_BY_ID = new LoadState("lookup_by_id", true);
    public static final LoadState COUNT = new LoadState("count", true);
    public static final LoadState REMOVE = new LoadState("remove", true);

    public final String name;
    public final boolean defaultValue;

    public LoadState(String name, boolean defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    @Override
    public String toString() {
        return name;
    }
}
