package app.launcher;

/** The icon pack config that AssistantEnabledWatcher passes along (it uses no members of it). */
public interface IconPackConfig {
}
