package app.launcher;

/** Where a motion layout's transition stands. */
public enum TransitionState {
    UNDEFINED,
    SETUP,
    MOVING,
    FINISHED
}
