package app.launcher;

/** A range of ints from first to last (inclusive) by a step (Kotlin's IntProgression; IndexProgression and SteppedIntSequence are it under other names). */
public class IconSet {
    public final int first;
    public final int last;
    public final int step;

    public IconSet(int first, int last, int step) {
        if (step == 0) throw new IllegalArgumentException("Step must be non-zero.");
        this.first = first;
        this.last = last;
        this.step = step;
    }

    public boolean isEmpty() {
        return step > 0 ? first > last : first < last;
    }

    public boolean contains(int value) {
        if (step > 0 ? (value < first || value > last) : (value > first || value < last)) return false;
        return (value - first) % step == 0;
    }

    public IntCursor iterator() {
        return new IntCursor(first, last, step);
    }
}
