package app.launcher;

/** The assistant integration view model that AssistantIconCoroutine passes along (it uses no members of it). */
public interface AssistantIntegrationViewModel {
}
