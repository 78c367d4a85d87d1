package app.launcher;

/** ContextKey. */
public class ContextKey {
}
