package app.launcher;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

/** Kotlin's addAll and collectionSizeOrDefault under the app's names. */
public final class IterableUtils {

    private IterableUtils() {
    }

    /** Adds every element of the source to the destination; whether it changed. */
    public static <T> boolean addAll(Iterable<? extends T> source, Collection<? super T> destination) {
        return CollectionsKt.addAll(destination, source);
    }

    public static int sizeOrDefault(Iterable<?> items, int defaultSize) {
        return CollectionUtils.collectionSizeOrDefault(items, defaultSize);
    }
}
