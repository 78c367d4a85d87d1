package app.launcher;

public interface FeedMarker {

    /** Forgets a failed check, so what the store keeps is checked again (after the remote config changed). */
    default void clearFailure() {
    }

    /** The store whose feeds a refresh is for: the marker itself unless it keeps them elsewhere. */
    default FeedMarker getDao() {
        return this;
    }

    /** Marks the kept feeds as stale, so they are fetched again when next needed. */
    default void refreshFeeds() {
        // Unless overridden, a refresh does nothing more than clear the failure.
        clearFailure();
    }
}
