package app.launcher;

/** SessionFinished. */
public class SessionFinished {
}
