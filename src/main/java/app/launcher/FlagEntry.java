package app.launcher;

/** A pair of values (first and second), also read as a flag and its tip. */
public final class FlagEntry<A, B> {
    public final A first;
    public final B second;
    /** The first value, read as a flag bit. */
    public final A flag;
    /** The second value, read as the tip of that flag. */
    public final B tip;
    /** The first value, read as a list's item. */
    public final A item;
    /** The second value, read as the item's time. */
    public final B time;

    public FlagEntry(A first, B second) {
        this.first = first;
        this.second = second;
        this.flag = first;
        this.tip = second;
        this.item = first;
        this.time = second;
    }

    public A getFirst() {
        return first;
    }

    public B getSecond() {
        return second;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof FlagEntry)) return false;
        FlagEntry<?, ?> e = (FlagEntry<?, ?>) o;
        return ObjectEquality.isEqual(first, e.first) && ObjectEquality.isEqual(second, e.second);
    }

    @Override
    public int hashCode() {
        return 31 * (first == null ? 0 : first.hashCode()) + (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
