package app.launcher;

/** Knows whether the screen is on and interactive. */
public interface ScreenStateSource {
}
