package app.launcher;

/** The listener event that AssistantIconCoroutine passes along (it uses no members of it). */
public interface ListenerEvent {
}
