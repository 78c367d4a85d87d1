package app.launcher;

/** The settingsmoduletvi that AssistantEnabledWatcher passes along (it uses no members of it). */
public interface Settingsmoduletvi {
}
