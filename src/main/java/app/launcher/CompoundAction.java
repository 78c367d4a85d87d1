package app.launcher;

/** CompoundAction. */
public interface CompoundAction {
    // implemented by: LauncherActionLambda.java
    /** Runs the action with its two arguments (a sheet and its view, a value and its list). */
    Object invoke(Object first, Object second);
}
