package app.launcher;

import java.util.Collections;
import java.util.List;
import kotlin.collections.ArraysKt;

/** Kotlin's array functions under the app's names. */
public final class ArrayUtils {

    private ArrayUtils() {
    }

    public static <T> List<T> filterNotNull(T[] elements) {
        return ArraysKt.filterNotNull(elements);
    }

    public static <T> T first(T[] elements) {
        return ArraysKt.first(elements);
    }

    /** A list view of the array; the empty list for no array. */
    public static <T> List<T> asList(T[] elements) {
        return elements == null ? Collections.<T>emptyList() : ArraysKt.asList(elements);
    }

    public static <T> List<T> toList(T[] elements) {
        return ArraysKt.toList(elements);
    }
}
