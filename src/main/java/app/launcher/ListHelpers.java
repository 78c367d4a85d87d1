package app.launcher;

import java.util.Comparator;
import java.util.List;

/** List helpers under the name some callers use (ListUtils has them). */
public final class ListHelpers {
    private ListHelpers() {
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return ListUtils.sortedWith(items, comparator);
    }
}
