package app.launcher;

import java.util.Collections;
import java.util.Map;

/** The shared empty map. */
public final class EmptyMapHolder {
    public static final Map EMPTY = Collections.emptyMap();

    private EmptyMapHolder() {
    }
}
