package app.launcher;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The apps whose launch waits for a usage session, each with its session; other apps start at once. */
public final class ExecutorState {
    private final Map<PackageUser, ShortcutService> sessions = new ConcurrentHashMap<>();

    /** The session the app's launch waits for, or null when it starts at once. */
    public ShortcutService get(PackageUser app) {
        return sessions.get(app);
    }

    public void put(PackageUser app, ShortcutService session) {
        sessions.put(app, session);
    }

    public void remove(PackageUser app) {
        sessions.remove(app);
    }
}
