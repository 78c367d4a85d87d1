package app.launcher;

public interface PendingAction {
    /** Runs the action (in a coroutine of its owner). */
    void perform();
}
