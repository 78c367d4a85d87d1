package core;

import app.launcher.IterableUtils;
import java.util.Collection;

/** Kotlin's addAll, for the callers in package core. */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    /** Adds every element of the source to the destination; whether it changed. */
    public static <T> boolean addAll(Iterable<? extends T> source, Collection<? super T> destination) {
        return IterableUtils.addAll(source, destination);
    }
}
