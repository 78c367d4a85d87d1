package app.launcher;

/** The prompt that DefaultLauncherPresenter passes along (it uses no members of it). */
public interface Prompt {
}
