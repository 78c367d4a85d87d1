/*
 * A read-only Iterator with two modes, fixed by the constructor. In mode 0 values come from a
 * GeneratedSequence: an initial function gives the first value, and a callback derives each next
 * value from the previous one, with null ending the walk. fetchNext runs lazily, when hasNext or
 * next finds no value ready. In mode 1 it wraps a SlicedSequence's item iterator, skipping items
 * until limit is reached, then yielding items while position stays below size. remove always
 * throws.
 */
package app.launcher;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Mode 0 walks a generated sequence; mode 1 walks a slice of another sequence.
 */
public final class SourceIterator implements Iterator, MappedMarker {
    public final int mode;
    public final ItemSequence source;
    // In mode 0 this holds the next generated value, in mode 1 the wrapped iterator.
    public Object iterator;
    // Mode 0: -2 not started, -1 value consumed, 0 finished, 1 value ready. Mode 1: items passed so far.
    public int position;

    public SourceIterator(SlicedSequence list) {
        this.mode = 1;
        this.source = list;
        this.iterator = list.items.iterator();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        int mode = this.mode;
        boolean z = false;
        switch (mode) {
            case 0:
                if (this.position < 0) {
                    fetchNext();
                }
                if (this.position == 1) {
                    z = true;
                }
                return z;
            default:
                skipToLimit();
                // position also counts the skipped items, so size acts as an end index: with limit
                // 2 and size 5, the items at indexes 2, 3 and 4 are returned.
                if (this.position < ((SlicedSequence) this.source).size && ((Iterator) this.iterator).hasNext()) {
                    z = true;
                }
                return z;
        }
    }

    public final void skipToLimit() {
        // This runs on every hasNext and next. After the first call it does no more work, since
        // position then stays at or above limit; a source shorter than limit stops it early.
        while (this.position < ((SlicedSequence) this.source).limit && ((Iterator) this.iterator).hasNext()) {
            ((Iterator) this.iterator).next();
            this.position++;
        }
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                if (this.position < 0) {
                    fetchNext();
                }
                if (this.position == 0) {
                    throw new NoSuchElementException();
                }
                Object value = this.iterator;
                // Marks the value as consumed, so the next call fetches again; the callback then
                // gets the value still held in iterator.
                this.position = -1;
                return value;
            default:
                skipToLimit();
                int i = this.position;
                if (i < ((SlicedSequence) this.source).size) {
                    this.position = i + 1;
                    return ((Iterator) this.iterator).next();
                }
                throw new NoSuchElementException();
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public final void fetchNext() {
        int position = this.position;
        GeneratedSequence sequence = (GeneratedSequence) source;
        Object value;
        // -2 means nothing has been produced yet, so the initial function runs instead of the
        // callback.
        if (position == -2) {
            value = ((NullaryFunction) sequence.initial).invoke();
        } else {
            value = ((UnaryFunction) sequence.callback).apply(this.iterator);
        }
        this.iterator = value;
        // A null value ends the sequence: position 0 makes hasNext false and next throw. Since 0
        // is not negative, no further fetch runs.
        this.position = value == null ? 0 : 1;
    }

    public SourceIterator(GeneratedSequence generatorSequence) {
        this.mode = 0;
        this.source = generatorSequence;
        // -2 defers the initial call until the first hasNext or next.
        this.position = -2;
    }
}
