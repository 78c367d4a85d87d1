package app.launcher;

/** Yields a state for a context (the screen's navigation state, a default state). */
public interface StateHolder {
    Object value(StateContext context);
}
