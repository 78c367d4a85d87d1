package app.launcher;

/** Orders as the given comparator does, in reverse. */
public final class InvertedComparator extends InvertibleComparator {
    public final InvertibleComparator base;

    public InvertedComparator(InvertibleComparator base) {
        this.base = base;
    }

    @Override
    public int compare(Object first, Object second) {
        return base.compare(second, first);
    }

    @Override
    public InvertibleComparator inverted() {
        return base;
    }
}
