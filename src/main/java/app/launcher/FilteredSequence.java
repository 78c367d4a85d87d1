package app.launcher;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/**
 * A lazy sequence over another: it keeps the elements the predicate answers [keep] for, or (made by map) gives each
 * element through the mapper, leaving out the ones mapped to null.
 */
public class FilteredSequence implements Sequence<Object> {
    private final Sequence source;
    private final boolean keep;
    private final Function1 predicate;
    private final Function1 mapper;

    public FilteredSequence(Sequence source, boolean keep, Function1 predicate) {
        this(source, keep, predicate, null);
    }

    private FilteredSequence(Sequence source, boolean keep, Function1 predicate, Function1 mapper) {
        this.source = source;
        this.keep = keep;
        this.predicate = predicate;
        this.mapper = mapper;
    }

    /** The elements of the source through the mapper, without the nulls. */
    public static FilteredSequence map(Sequence source, Function1 mapper) {
        return new FilteredSequence(source, true, null, mapper);
    }

    @Override
    public Iterator<Object> iterator() {
        Iterator it = source.iterator();
        return new Iterator<Object>() {
            private Object next;
            private boolean ready;

            private void advance() {
                while (!ready && it.hasNext()) {
                    Object element = it.next();
                    if (mapper != null) {
                        Object mapped = mapper.invoke(element);
                        if (mapped != null) {
                            next = mapped;
                            ready = true;
                        }
                    } else if (Boolean.TRUE.equals(predicate.invoke(element)) == keep) {
                        next = element;
                        ready = true;
                    }
                }
            }

            @Override
            public boolean hasNext() {
                advance();
                return ready;
            }

            @Override
            public Object next() {
                advance();
                if (!ready) {
                    throw new NoSuchElementException();
                }
                ready = false;
                return next;
            }
        };
    }
}
