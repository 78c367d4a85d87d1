package app.launcher;

/** A screen of the home flow that keeps state across the activity's stop and start. */
public interface ScreenFlow {
    /** Brings the screen back to the state it had when the activity stopped. */
    Object restoreState();
}
