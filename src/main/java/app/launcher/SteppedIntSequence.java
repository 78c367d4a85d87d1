package app.launcher;

/** The integers from first to last (both included) in steps of step, a positive one. */
public class SteppedIntSequence extends IconSet {

    public SteppedIntSequence(int first, int last, int step) {
        super(first, last, step);
        if (step <= 0) {
            throw new IllegalArgumentException("Step must be positive, was: " + step + ".");
        }
    }
}
