package app.launcher;

/** Marks a feed as a read-only mapped collection (Kotlin's KMappedMarker, which ConfigState carried when compiled). */
public interface FeedItemCollection {
}
