package app.launcher;

public abstract class FeedAdapterBase {
    public final FeedHost host;

    public FeedAdapterBase(FeedHost host) {
        this.host = host;
    }
}
