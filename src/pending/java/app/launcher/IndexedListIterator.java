/*
 * Read-only list iterator over size positions whose elements come from the subclass's get;
 * position is the cursor between elements, moved forward by next and back by previous, and add and
 * set always throw UnsupportedOperationException.
 */
package app.launcher;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public abstract class IndexedListIterator extends AbstractCollectionBase implements ListIterator {
    public final int size;
    public int position;

    /**
     * The starting position is checked against size by CollectionUtils.checkPositionIndex before
     * either field is stored.
     */
    public IndexedListIterator(int size, int position) {
        super(1);
        CollectionUtils.checkPositionIndex(position, size);
        this.size = size;
        this.position = position;
    }

    public abstract Object get(int position);

    @Override
    public final boolean hasNext() {
        return position < size;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Reads then advances: with position 2 this returns get(2) and leaves position at 3, so a
        // following previous returns get(2) again.
        return get(position++);
    }

    @Override
    public final int nextIndex() {
        return position;
    }

    @Override
    public final boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return get(--position);
    }

    @Override
    public final int previousIndex() {
        return position - 1;
    }

    public final void rejectAdd(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final void rejectSet(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(Object obj) {
        rejectAdd(obj);
        // rejectAdd always throws, so this line is not reached.
        throw null;
    }

    @Override
    public final void set(Object obj) {
        rejectSet(obj);
        throw null;
    }
}
