package core;

import java.util.Comparator;
import java.util.List;

/** Kotlin's sortedWith, for the callers in package core. */
public final class ListUtils {

    private ListUtils() {
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return app.launcher.ListUtils.sortedWith(items, comparator);
    }
}
