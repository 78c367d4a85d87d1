package common;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;

/** Kotlin's removeAll(predicate) / retainAll(predicate), for the callers in the app's other packages. */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    /** Removes the elements for which the predicate answers the given value; whether any were removed. */
    public static <T> boolean removeWhere(Iterable<T> items, Function1<? super T, Boolean> predicate, boolean removeWhen) {
        boolean removed = false;
        Iterator<T> iterator = items.iterator();
        while (iterator.hasNext()) {
            if (predicate.invoke(iterator.next()) == removeWhen) {
                iterator.remove();
                removed = true;
            }
        }
        return removed;
    }
}
