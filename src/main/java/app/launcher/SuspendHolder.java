package app.launcher;

/** SuspendHolder. */
public class SuspendHolder {
}
