package app.launcher;

import java.util.Collection;

/** Collection sizes for presizing: the size of a collection, else a default. */
public final class ListTrimmer {
    private ListTrimmer() {
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }
}
