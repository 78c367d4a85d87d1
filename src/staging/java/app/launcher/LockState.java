package app.launcher;

/** Whether the Pro features are locked (and whether any free uses are left). */
public enum LockState {
    NONE,
    LOCKED,
    LOCKED_ZERO_COUNT,
    UNLOCKED
}
