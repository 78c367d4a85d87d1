package app.launcher;

import java.util.NoSuchElementException;

/** Walks an int range; hasNext tells whether nextInt has another value. */
public final class IntCursor {
    private final int step;
    private final int last;
    private int next;
    public boolean hasNext;

    public IntCursor(int first, int last, int step) {
        this.step = step;
        this.last = last;
        this.next = first;
        this.hasNext = step > 0 ? first <= last : first >= last;
    }

    public int nextInt() {
        if (!hasNext) throw new NoSuchElementException();
        int value = next;
        if (value == last) {
            hasNext = false;
        } else {
            next += step;
            if (step > 0 ? next > last : next < last) hasNext = false;
        }
        return value;
    }
}
