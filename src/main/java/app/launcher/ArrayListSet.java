/*
 * A Set backed by an ArrayList. Elements stay in insertion order, and duplicates are refused only
 * at insertion time. Lookups and removals scan the list linearly. Bulk insertion goes through add,
 * so it applies the same duplicate check. Equality and hashing come from the underlying list, and
 * equality only matches other ArrayListSet instances.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/**
 * Provides a set-like wrapper around [ArrayList].
 */
public final class ArrayListSet implements Set, MutableSetMarker {

    public final ArrayList items = new ArrayList();

    @Override
    public final boolean add(Object obj) {
        ArrayList arrayList = this.items;
        // The XOR with true negates contains. Because && short-circuits, a duplicate is never
        // appended. Example: with items [a], add(a) returns false and the list stays [a], while
        // add(b) appends b and returns true.
        return (arrayList.contains(obj) ^ true) && arrayList.add(obj);
    }

    @Override
    public final boolean addAll(Collection elements) {
        boolean modified = false;
        for (Object obj : elements) {
            // add is evaluated first on every element, so each element is still tried after the
            // first success. Example: addAll([a, b]) on [a] skips a, appends b, and returns true.
            if (add(obj) && !modified) {
                modified = true;
            }
        }
        return modified;
    }

    @Override
    public final void clear() {
        this.items.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.items.contains(obj);
    }

    @Override
    public final boolean containsAll(Collection elements) {
        return this.items.containsAll(elements);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ArrayListSet) && ObjectUtils.areEqual(this.items, ((ArrayListSet) obj).items);
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.items.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return this.items.iterator();
    }

    @Override
    public final boolean remove(Object obj) {
        return this.items.remove(obj);
    }

    @Override
    public final boolean removeAll(Collection elements) {
        return this.items.removeAll(elements);
    }

    @Override
    public final boolean retainAll(Collection elements) {
        return this.items.retainAll(elements);
    }

    @Override
    public final int size() {
        return this.items.size();
    }

    @Override
    public final Object[] toArray() {
        return CursorFactory.toArray(this);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        return CursorFactory.toArrayInto(this, array);
    }
}
