package app.launcher;

/** The feed source that CurrentStateCoroutine, DispatchLambda pass along (they use no members of it). */
public interface FeedSource {
}
