package app.launcher;

/** Shows the settings screens and hears when the current one changes. */
public interface ScreenHost {
    void onStateUpdate(ScreenUpdate update);
}
