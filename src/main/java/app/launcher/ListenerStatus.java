package app.launcher;

/** The listener status that AssistantIconCoroutine passes along (it uses no members of it). */
public interface ListenerStatus {
}
