package app.launcher;

/** The pending action that AssistantIconCoroutine passes along (it uses no members of it). */
public interface PendingAction {
}
