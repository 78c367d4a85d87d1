package app.launcher;

import java.util.Collection;

/** Kotlin's addAll under the app's name. */
public final class ListHelper {

    private ListHelper() {
    }

    /** Adds every element of the source to the destination; whether it changed. */
    public static <T> boolean addAll(Iterable<? extends T> source, Collection<? super T> destination) {
        return IterableUtils.addAll(source, destination);
    }
}
