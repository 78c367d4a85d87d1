package app.launcher;

import java.util.Collections;
import java.util.Map;

/** Shared maps. */
public final class MapConstants {
    /** The empty map. */
    public static final Map DEFAULT_MAP = Collections.emptyMap();

    private MapConstants() {
    }
}
