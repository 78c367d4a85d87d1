package app.launcher;

/** LauncherPresenter. */
public class LauncherPresenter {
}
