package app.launcher;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The icons the icon pack has added since the user voted for them, by component key (filled from the icon pack's list). */
public class IconRegistry {
    private static final Map<String, Long> ADDED = new ConcurrentHashMap<>();

    /** Component key to the time the icon was added. */
    public static Map<String, Long> addedIcons() {
        return ADDED;
    }

    public static void markAdded(String componentKey, long addedAt) {
        ADDED.put(componentKey, addedAt);
    }
}
