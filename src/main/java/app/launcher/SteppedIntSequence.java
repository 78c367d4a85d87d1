package app.launcher;

/** The integers from first to last (both included) in steps of step. */
public class SteppedIntSequence {
    public final int first;
    public final int last;
    public final int step;

    public SteppedIntSequence(int first, int last, int step) {
        if (step <= 0) {
            throw new IllegalArgumentException("Step must be positive, was: " + step + ".");
        }
        this.first = first;
        this.last = last;
        this.step = step;
    }

}
