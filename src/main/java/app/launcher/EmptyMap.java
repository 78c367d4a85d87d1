package app.launcher;

import java.util.Collections;
import java.util.Map;

/** The shared empty map. */
public final class EmptyMap {
    public static final Map INSTANCE = Collections.emptyMap();

    private EmptyMap() {
    }
}
