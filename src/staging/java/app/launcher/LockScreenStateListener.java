package app.launcher;

/** LockScreenStateListener. */
public class LockScreenStateListener {
}
