package app.launcher;

/** The assistant icon source that AssistantEnabledWatcher passes along (it uses no members of it). */
public interface AssistantIconSource {
}
