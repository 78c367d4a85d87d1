package app.launcher;

/** The app's process-wide services reachable before and outside the graph (the crash reporting). */
public final class AppGraph {
    private static final AppGraph INSTANCE = new AppGraph();

    /** The holder of the crash reporting services. */
    public final Services contextHolder = new Services();

    public static AppGraph instance() {
        return INSTANCE;
    }

    /** The crash reporting services. */
    public static final class Services {
        public final CrashReporter crashReporter = CrashReporter.INSTANCE;
    }
}
