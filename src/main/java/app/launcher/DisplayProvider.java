package app.launcher;

/** Gives the display a listener should know about. */
public interface DisplayProvider {
    void getDisplayInfo(DisplayChangeListener listener);
}
