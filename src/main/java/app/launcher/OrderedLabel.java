/*
 * Base for labels ordered by an alphabet position, with subclasses supplying the label text and a
 * weight.
 */
package app.launcher;

public abstract class OrderedLabel implements Comparable {
    public static final OrderedLabelCompanion Companion = new OrderedLabelCompanion();
    public static final UndefinedSentinel DEFAULT;
    public final int rank;

    static {
        DEFAULT = new UndefinedSentinel();
    }

    public OrderedLabel(AlphabetPosition alphabetPosition) {
        // Only the enum ordinal is kept, so ordering follows the declaration order of
        // AlphabetPosition.
        this.rank = alphabetPosition.ordinal();
    }

    public abstract CharSequence label();

    public abstract long weight();

    @Override
    public int compareTo(Object o) {
        return compareRank((OrderedLabel) o);
    }

    @Override
    public final String toString() {
        return "Ss(n=" + this.label() + ")";
    }

    /**
     * Label text and weight are ignored, so two labels at the same position compare as equal.
     */
    public int compareRank(OrderedLabel otherLabel) {
        return ObjectUtils.compareInts(this.rank, otherLabel.rank);
    }
}
