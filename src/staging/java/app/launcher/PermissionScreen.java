package app.launcher;

/** The permission screen that AssistantIconCoroutine passes along (it uses no members of it). */
public interface PermissionScreen {
}
