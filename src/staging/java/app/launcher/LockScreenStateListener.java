package app.launcher;

/** The lock screen action (LockScreenActionController): what other parts know of it by this type. */
public interface LockScreenStateListener {
}
