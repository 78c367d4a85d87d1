/*
 * Builds an unmodifiable copy of entries on the first getMap call and returns that same copy
 * afterwards. Changes made to entries later are not reflected in it.
 */
package app.launcher;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class LazyUnmodifiableMap {
    public Map cache;
    public final Map entries = new HashMap<>();

    public final synchronized Map getMap() {
        if (this.cache == null) {
            HashMap copy = new HashMap(this.entries);
            Map view = Collections.unmodifiableMap(copy);

            this.cache = view;
        }
        return this.cache;
    }
}
