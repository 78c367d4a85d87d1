package app.launcher;

import java.util.Comparator;

/** Comparators of list items. */
public final class Comparators {
    /** Natural order of comparable items; items that are not comparable keep their relative order. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final Comparator<Object> DEFAULT = (a, b) -> {
        if (a instanceof Comparable && b != null && a.getClass() == b.getClass()) {
            return ((Comparable) a).compareTo(b);
        }
        return 0;
    };

    private Comparators() {
    }
}
