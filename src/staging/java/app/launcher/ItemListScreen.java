package app.launcher;

/** The item list screen that AssistantIconCoroutine passes along (it uses no members of it). */
public interface ItemListScreen {
}
