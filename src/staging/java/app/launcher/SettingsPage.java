package app.launcher;

/** The settings page that AssistantIconCoroutine, OptionClickListener pass along (they use no members of it). */
public interface SettingsPage {
}
