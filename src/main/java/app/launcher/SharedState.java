package app.launcher;

/** SharedState. */
public class SharedState {
}
