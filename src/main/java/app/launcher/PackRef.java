package app.launcher;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** The state of a pack picker: the packs found (by themselves), those still loading, the selection, and whether it is enabled and loaded. */
public final class PackRef {
    public Map<Object, Object> lookupPack = new LinkedHashMap<>();
    public Set<Object> loading = new LinkedHashSet<>();
    public boolean enabled;
    public boolean loaded;
    public Object selection;
    public Object ref;

    /** The elements keyed by themselves, in order. */
    public static Map<Object, Object> toLookup(Iterable<?> elements) {
        Map<Object, Object> map = new LinkedHashMap<>();
        for (Object e : elements) {
            map.put(e, e);
        }
        return map;
    }

    public static Set<Object> toLoadingSet(Iterable<?> elements) {
        Set<Object> set = new LinkedHashSet<>();
        for (Object e : elements) {
            set.add(e);
        }
        return set;
    }
}
