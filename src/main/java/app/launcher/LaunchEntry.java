package app.launcher;

/** What a dialog button opens: its target (an intent's destination, or a callback that opens it itself). */
public class LaunchEntry {
    public final Object target;

    public LaunchEntry(Object target) {
        this.target = target;
    }
}
