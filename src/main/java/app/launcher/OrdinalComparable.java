package app.launcher;

public class OrdinalComparable implements OrderedItem {
    public final SortCategory value;

    public OrdinalComparable(SortCategory value) {
        this.value = value;
    }

    @Override
    public int compareTo(Object other) {
        return compareOrdinal((OrderedItem) other);
    }

    public int compareOrdinal(OrderedItem other) {
        if (!(other instanceof OrdinalComparable)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        } else {
            return ObjectUtils.compare(this.value.ordinal(), ((OrdinalComparable) other).value.ordinal());
        }
    }
}
