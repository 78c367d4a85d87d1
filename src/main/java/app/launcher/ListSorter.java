package app.launcher;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/** Sorting of lists in place. */
public class ListSorter {
    protected ListSorter() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void sortInPlace(List list) {
        if (list.size() > 1) Collections.sort((List<Comparable>) list);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void sort(List list, Comparator comparator) {
        if (list.size() > 1) Collections.sort(list, comparator);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void sortWith(List list, Comparator comparator) {
        sort(list, comparator);
    }
}
