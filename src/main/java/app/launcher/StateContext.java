package app.launcher;

/** The context a {@link StateHolder} yields its state for (the screen asking for it). */
public interface StateContext {
}
