/*
 * Feed adapter bound to a host, plus one shared EmptyFeedSource constant.
 */
package app.launcher;

public final class EmptyFeedHolder extends FeedAdapterBase {
    public static final EmptyFeedSource EMPTY = new EmptyFeedSource();

    public EmptyFeedHolder(FeedHost host) {
        super(host);
    }
}
