package app.launcher;

import java.util.Comparator;
import java.util.Map;

/**
 * The orders the launcher sorts its lists in, selected by kind: comparable elements in their natural order (map
 * entries by key), except the weighted kinds (usage entries by value) and DESC, which put the largest first.
 */
public final class TimeComparator implements Comparator<Object> {
    /** Largest (latest) first. */
    public static final TimeComparator DESC = new TimeComparator(-1);
    /** Usage weights of recent items: map entries by their value, largest first. */
    public static final int KIND_USAGE_WEIGHT = 17;

    public final int kind;

    public TimeComparator(int kind) {
        this.kind = kind;
    }

    private Object keyOf(Object element) {
        if (element instanceof Map.Entry) {
            Map.Entry<?, ?> entry = (Map.Entry<?, ?>) element;
            return kind == KIND_USAGE_WEIGHT ? entry.getValue() : entry.getKey();
        }
        if (element instanceof FlagEntry) {
            FlagEntry<?, ?> entry = (FlagEntry<?, ?>) element;
            return kind == KIND_USAGE_WEIGHT ? entry.second : entry.first;
        }
        return element;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public int compare(Object a, Object b) {
        Object ka = keyOf(a);
        Object kb = keyOf(b);
        int result;
        if (ka == kb) {
            result = 0;
        } else if (ka == null) {
            result = -1;
        } else if (kb == null) {
            result = 1;
        } else if (ka instanceof Number && kb instanceof Number) {
            result = Double.compare(((Number) ka).doubleValue(), ((Number) kb).doubleValue());
        } else if (ka instanceof Comparable && ka.getClass().isInstance(kb)) {
            result = ((Comparable) ka).compareTo(kb);
        } else {
            result = String.valueOf(ka).compareTo(String.valueOf(kb));
        }
        boolean descending = kind == -1 || kind == KIND_USAGE_WEIGHT;
        return descending ? -result : result;
    }
}
