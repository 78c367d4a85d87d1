package app.launcher;

import java.util.LinkedHashSet;
import java.util.Set;

/** Set arithmetic. */
public final class SetOps {
    private SetOps() {
    }

    /** The elements of the first set that are not in the second. */
    public static <T> Set<T> difference(Set<T> a, Set<?> b) {
        Set<T> out = new LinkedHashSet<>(a);
        out.removeAll(b);
        return out;
    }
}
