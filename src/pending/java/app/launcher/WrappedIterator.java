/*
 * Iterator wrapper built either from an existing iterator and its source (mode 0) or from an item
 * collection whose items list supplies the iterator (mode 1).
 */
package app.launcher;

import java.util.Iterator;

public final class WrappedIterator extends
    BaseIterator {

    /** Which constructor built this: 0 or 1. */
    public final int mode;

    public final Object source;

    public final Iterator iterator;

    public WrappedIterator(Iterator iterator, IteratorSource source) {
        this.mode = 0;
        this.iterator = iterator;
        this.source = source;
    }

    public WrappedIterator(ItemCollection supplier) {
        this.mode = 1;
        this.source = supplier;
        // The iterator is taken once, here, from the items field as it stands when the wrapper is
        // constructed.
        this.iterator = supplier.items.iterator();
    }
}
