package app.launcher;

/** The help card handler that LauncherTaskLambda passes along (it uses no members of it). */
public interface HelpCardHandler {
}
