package app.launcher;

import java.util.Collection;

/** Adds all elements of one collection to another (Kotlin's addAll). */
public final class CollectionAdd {
    private CollectionAdd() {
    }

    @SuppressWarnings("unchecked")
    public static boolean addAll(Iterable elements, Collection destination) {
        boolean changed = false;
        for (Object element : elements) {
            changed |= destination.add(element);
        }
        return changed;
    }
}
