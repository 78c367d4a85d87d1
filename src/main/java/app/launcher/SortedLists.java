package app.launcher;

import java.util.Comparator;
import java.util.List;
import kotlin.jvm.functions.Function2;

/** Searching and inserting in a list kept sorted by a comparator. */
public final class SortedLists {

    private SortedLists() {
    }

    /** The element's index, or -(insertion point) - 1 (Kotlin's binarySearch over the whole list). */
    public static int binarySearch(List list, Object element, Comparator comparator) {
        return CollectionUtils.binarySearch(list, element, comparator);
    }

    /** As binarySearch, ordered by a comparison function of two elements answering a negative, zero or positive number. */
    public static int binarySearch(List list, Object element, Function2 comparison) {
        return binarySearch(list, element, comparatorOf(comparison));
    }

    /** Inserts the element where it keeps the list sorted (before an equal one); returns its index. */
    public static int insert(List list, Object element, Comparator comparator) {
        int index = binarySearch(list, element, comparator);
        if (index < 0) {
            index = -index - 1;
        }
        list.add(index, element);
        return index;
    }

    /** As insert, ordered by a comparison function of two elements answering a negative, zero or positive number. */
    public static int insert(List list, Object element, Function2 comparison) {
        return insert(list, element, comparatorOf(comparison));
    }

    static Comparator comparatorOf(Function2 comparison) {
        return (first, second) -> ((Number) comparison.invoke(first, second)).intValue();
    }
}
