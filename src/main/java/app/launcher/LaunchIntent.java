package app.launcher;

/** The launch intent that AssistantEnabledWatcher passes along (it uses no members of it). */
public interface LaunchIntent {
}
