package app.launcher;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** In-place list operations: filtering by a predicate, appending, sorting. */
public final class ItemSorter {
    private ItemSorter() {
    }

    /** Removes the items for which the predicate answers {@code remove} (keeps the others). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static boolean moveItems(List list, Function1 predicate, boolean remove) {
        if (list == null) return false;
        boolean changed = false;
        for (Iterator it = list.iterator(); it.hasNext(); ) {
            if (Boolean.TRUE.equals(predicate.invoke(it.next())) == remove) {
                it.remove();
                changed = true;
            }
        }
        return changed;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void addAll(Iterable items, Collection into) {
        for (Object o : items) into.add(o);
    }

    /** Sorts the list with the comparator (descending when asked). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void sortItems(List list, Comparator comparator, boolean descending) {
        list.sort(descending ? comparator.reversed() : comparator);
    }
}
