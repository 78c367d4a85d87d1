package app.launcher;

import java.util.Collections;
import java.util.Map;

/** The tags an image request carries (by type), passed along to the loaders that handle it. */
public final class ScaleInfo {
    public final Map<Class<?>, Object> value;

    public ScaleInfo(Map<Class<?>, Object> value) {
        this.value = Collections.unmodifiableMap(value);
    }
}
