package app.launcher;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/** Iterates a sequence. */
public final class FlowIterator implements Iterator<Object> {
    private final Iterator iterator;

    public FlowIterator(Sequence sequence) {
        this.iterator = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
