/*
 * Holds an ordered list of values and hands them out through a type filter, either one at a time
 * with a cursor or as the first match anywhere in the list.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ComponentContext {
    public final Boolean lastValue = null;

    /**
     * Cursor for nextMatching; it only advances while it is below the last index, so it never
     * moves past the final element.
     */
    public int index;

    public final List values;

    public ComponentContext() {
        List arrayList = new ArrayList();
        this.values = arrayList;
    }

    // Returns the value at the current index if the filter accepts it, advancing the index unless it is the last one.
    public final Object nextMatching(TypeFilter filter) {
        // Throws IndexOutOfBoundsException when values is empty, because index starts at 0.
        Object obj = this.values.get(this.index);
        if (!filter.matches(obj)) {
            obj = null;
        }
        // A rejected value leaves the cursor where it is, and the last element stays current, so
        // repeated calls keep returning it; with three values the index stops at 2.
        if (obj != null && this.index < CollectionUtils.lastIndex(this.values)) {
            this.index++;
        }
        return obj;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DefinitionParameters");
        sb.append(ListUtils.describe((Iterable) this.values));
        return sb.toString();
    }

    /**
     * Scans from the start whatever the cursor is and returns the first accepted value, or null
     * when nothing matches or the list is empty.
     */
    public final Object firstMatching(TypeFilter filter) {
        Object obj;
		Iterator it = ((Iterable) this.values).iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                if (filter.matches(obj)) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        return obj;
    }
}
