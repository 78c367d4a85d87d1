package app.launcher;

/** Gives each of a number of items one of the confetti colors, in turn. */
public class ConfettiColorProvider {
    /** How many items share the colors. */
    public final int count;

    public ConfettiColorProvider(int count) {
        this.count = count;
    }
}
