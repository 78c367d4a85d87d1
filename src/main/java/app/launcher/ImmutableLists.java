package app.launcher;

import com.google.common.collect.ImmutableList;
import java.util.Collection;

/** Read-only copies of arrays and collections (Guava's ImmutableList.copyOf). */
public final class ImmutableLists {

    private ImmutableLists() {
    }

    public static <T> ImmutableList<T> copyOf(T[] elements) {
        return ImmutableList.copyOf(elements);
    }

    public static <T> ImmutableList<T> copyOf(Collection<? extends T> elements) {
        return ImmutableList.copyOf(elements);
    }
}
