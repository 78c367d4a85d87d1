package app.launcher;

public interface CompoundAction {
    /** Runs the action with its two arguments (a sheet and its view, a value and its list). */
    Object invoke(Object first, Object second);
}
