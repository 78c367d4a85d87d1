package app.launcher;

/** The notification listener's state as its clients see it. */
public final class ListenerState {
    public final boolean connected;
    public final boolean batching;

    public ListenerState(boolean connected, boolean batching) {
        this.connected = connected;
        this.batching = batching;
    }
}
