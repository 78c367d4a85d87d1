package app.launcher;

/** A stored notification with the channel that posted it. */
public final class NotificationWithChannel {
    public final NotificationRow row;
    public final NotificationChannelRow channel;

    public NotificationWithChannel(NotificationRow row, NotificationChannelRow channel) {
        this.row = row;
        this.channel = channel;
    }
}
