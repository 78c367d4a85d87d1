package app.launcher;

/** CompoundAction. */
public interface CompoundAction {
    // implemented by: LauncherActionLambda.java
}
