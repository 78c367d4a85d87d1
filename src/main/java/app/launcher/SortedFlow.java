package app.launcher;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;

import kotlin.sequences.Sequence;

/** The elements of a sequence in the comparator's order (sorted when iterated). */
public final class SortedFlow implements Sequence<Object> {
    private final Sequence source;
    private final Comparator comparator;

    public SortedFlow(Sequence source, Comparator comparator) {
        this.source = source;
        this.comparator = comparator;
    }

    @Override
    public Iterator<Object> iterator() {
        ArrayList<Object> list = new ArrayList<>();
        for (Iterator it = source.iterator(); it.hasNext(); ) {
            list.add(it.next());
        }
        list.sort(comparator);
        return list.iterator();
    }
}
