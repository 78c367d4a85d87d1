package app.launcher;

/** The integers from first to last in steps of step (Kotlin's IntProgression). */
public class IndexProgression extends IconSet {
    public IndexProgression(int first, int last, int step) {
        super(first, last, step);
    }
}
