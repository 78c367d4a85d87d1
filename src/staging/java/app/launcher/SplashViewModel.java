package app.launcher;

/** The splash view model that AssistantIconCoroutine passes along (it uses no members of it). */
public interface SplashViewModel {
}
