package app.launcher;

/** SessionConfig. */
public class SessionConfig {
}
