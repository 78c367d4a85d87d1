package app.launcher;

/** Follows the screen state (as the screen state tracker does for its listeners). */
public interface ScreenStateListener extends ScreenStateSource {
}
