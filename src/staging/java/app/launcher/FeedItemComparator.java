package app.launcher;

/** The feed item comparator that ConfigState passes along (it uses no members of it). */
public interface FeedItemComparator {
}
