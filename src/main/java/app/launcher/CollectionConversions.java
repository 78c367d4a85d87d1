package app.launcher;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** Converting collections, keeping their order. */
public final class CollectionConversions {

    private CollectionConversions() {
    }

    public static Set toSet(Collection collection) {
        switch (collection.size()) {
            case 0:
                return Collections.emptySet();
            case 1:
                return Collections.singleton(collection.iterator().next());
            default:
                return new LinkedHashSet(collection);
        }
    }
}
