package app.launcher;

import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/** Kotlin's collection functions under the app's names (see ListUtils). */
public final class CollectionHelpers {

    private CollectionHelpers() {
    }

    /** The elements of both, in order (Kotlin's iterable + iterable). */
    public static <T> List<T> plus(Iterable<? extends T> first, Iterable<? extends T> second) {
        return ListUtils.combine(first, second);
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return ListUtils.of(elements);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        return ListUtils.toSet(items);
    }

    public static <T> List<T> toMutableList(Iterable<? extends T> items) {
        return (List<T>) CollectionsKt.toMutableList(items);
    }

    public static <T> T firstOrNull(Iterable<? extends T> items) {
        return ListUtils.firstOrNull(items);
    }

    public static <T> T lastOrNull(List<? extends T> items) {
        return ListUtils.lastOrNull(items);
    }

    public static <T> Sequence<T> asSequence(Iterable<? extends T> items) {
        return (Sequence<T>) CollectionsKt.asSequence(items);
    }

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return ListUtils.joinToString(items, separator, prefix, postfix, transform, mask);
    }
}
