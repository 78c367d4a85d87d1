package app.launcher;

/** The response error that AssistantIconCoroutine passes along (it uses no members of it). */
public interface ResponseError {
}
