package app.launcher;

/** ThemedContext. */
public class ThemedContext {
}
