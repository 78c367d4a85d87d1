package app.launcher;

/** The launcher preferences that IconAssistantToggleTask, WidgetBinder pass along (they use no members of it). */
public interface LauncherPreferences {
}
