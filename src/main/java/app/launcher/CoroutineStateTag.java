package app.launcher;

/**
 * The session's states that carry nothing (Inactive: watching app use; Empty: nothing to track; SUCCESS: a break
 * was served) and the outcomes of a break screen (LOCK the device, EXIT to home, OVERRIDE the break).
 */
public enum CoroutineStateTag implements SessionState {
    Inactive,
    Empty,
    SUCCESS,
    LOCK,
    EXIT,
    OVERRIDE
}
