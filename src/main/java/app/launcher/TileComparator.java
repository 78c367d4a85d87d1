package app.launcher;

import java.util.Comparator;

/** Orders tiles by their own order (earlier first); kind only names the list it sorts. */
public final class TileComparator implements Comparator<Object> {
    public final int kind;

    public TileComparator(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Object a, Object b) {
        return ((Comparable<Object>) a).compareTo(b);
    }
}
