package app.launcher;

/** The presenter of the launcher's own prompts (become the default home app, update the launcher). */
public interface LauncherPresenter {
}
