package app.launcher;

import java.util.Collections;
import java.util.List;

/** How long the tracked apps were used in a span of time: their use, most used first, and its total duration. */
public class WindowResult {
    /** The tracked apps used in the window. */
    public final List<AppUsage> items;
    /** Their total use, as an encoded duration (see TimeSpan). */
    public final long millis;

    public WindowResult(List<AppUsage> items, long millis) {
        this.items = items != null ? items : Collections.emptyList();
        this.millis = millis;
    }
}
