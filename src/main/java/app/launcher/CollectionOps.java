package app.launcher;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

/** Kotlin's collection functions under the app's names (see ListUtils). */
public final class CollectionOps {

    private CollectionOps() {
    }

    /** The elements of both, in order (Kotlin's iterable + iterable). */
    public static <T> ArrayList<T> plus(Iterable<? extends T> first, Iterable<? extends T> second) {
        return ListUtils.combine(first, second);
    }

    /** The elements of the first that are not in the second, as a set (Kotlin's subtract). */
    public static <T> Set<T> subtract(Iterable<? extends T> items, Iterable<?> removed) {
        return (Set<T>) CollectionsKt.subtract((Iterable) items, (Iterable) removed);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        return ListUtils.toSet(items);
    }

    /** The only element, or null when there are none or several (Kotlin's singleOrNull). */
    public static <T> T elementOrNull(List<? extends T> items) {
        return CollectionsKt.singleOrNull(items);
    }

    /** A suspend function's list result, as a read-only copy. */
    public static <T> List<T> wrapResult(Iterable<? extends T> items) {
        return ListUtils.toList(items);
    }
}
