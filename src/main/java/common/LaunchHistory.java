package common;

import java.util.ArrayList;

/** The apps and shortcuts launched since the home screen was last created, most recent last. */
public final class LaunchHistory {
    public final ArrayList<ComponentKey> recentLaunches = new ArrayList<>();
    public final ArrayList<String> recentShortcuts = new ArrayList<>();

    public void recordLaunch(ComponentKey key) {
        recentLaunches.remove(key);
        recentLaunches.add(key);
    }
}
