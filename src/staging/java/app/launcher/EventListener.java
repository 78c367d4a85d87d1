package app.launcher;

/** The event listener that AssistantIconCoroutine passes along (it uses no members of it). */
public interface EventListener {
}
