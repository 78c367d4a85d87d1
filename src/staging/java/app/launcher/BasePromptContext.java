package app.launcher;

/** The base prompt context that DefaultLauncherPresenter passes along (it uses no members of it). */
public interface BasePromptContext {
}
