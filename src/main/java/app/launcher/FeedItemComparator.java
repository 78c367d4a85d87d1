package app.launcher;

/** The order of a feed's items (ConfigState sorts its items with it). */
public interface FeedItemComparator extends java.util.Comparator<Object> {
}
