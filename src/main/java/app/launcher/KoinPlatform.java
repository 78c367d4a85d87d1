package app.launcher;

/** Where the app's start-up services are reached before the graph is up. */
public final class KoinPlatform {
    private static StartupHolder startupHolder;

    public static synchronized StartupHolder getStartupHolder() {
        if (startupHolder == null) {
            startupHolder = new StartupHolder();
        }
        return startupHolder;
    }
}
