package app.launcher;

/** Display facts the notification views use. */
public interface UiEnvironment {
    int getIconDensity();
}
