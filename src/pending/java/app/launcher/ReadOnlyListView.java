/*
 * Gives read-only access to a LazyTextList. Reads, size and the raw-element methods go to the
 * backing list. The mutators are inherited from AbstractList and not overridden, so they throw
 * UnsupportedOperationException.
 */
package app.launcher;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class ReadOnlyListView extends AbstractList implements LazyTextList, RandomAccess {
    public final LazyTextList backing;

    public ReadOnlyListView(LazyTextList backing) {
       this.backing = backing;
    }

    @Override
    public final Object getRaw(int index) {
        return backing.getRaw(index);
    }

    @Override
    public final List getUnderlyingElements() {
        return backing.getUnderlyingElements();
    }

    @Override
    public final LazyTextList getUnmodifiableView() {
        // Already read-only, so the view returns itself rather than wrapping the list again.
        return this;
    }

    @Override
    public final Object get(int i) {
        // get casts the backing list to LazyTextArrayList, so any other LazyTextList
        // implementation fails here with ClassCastException.
        return ((LazyTextArrayList) backing).get(i);
    }

    @Override
    public final Iterator iterator() {
        return new ReadOnlyIterator(this);
    }

    @Override
    public final ListIterator listIterator(int index) {
        return new ReadOnlyListIterator(this, index);
    }

    @Override
    public final int size() {
        return backing.size();
    }
}
