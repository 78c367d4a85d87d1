package app.launcher;

public class ContextKey {
}
