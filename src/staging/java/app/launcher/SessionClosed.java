package app.launcher;

/** SessionClosed. */
public class SessionClosed {
}
