package app.launcher;

/** A row of a card list (sorted adapter): ordered against the other rows, and recognized as the same row or the
 * same content across updates. */
public interface PromotionState extends Comparable {

    @Override
    int compareTo(Object other);

    boolean isSameItem(Object other);

    default boolean isSameContent(Object other) {
        return equals(other);
    }

    default boolean hasSameContent(Object other) {
        return isSameContent(other);
    }
}
