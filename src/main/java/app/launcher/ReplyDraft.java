package app.launcher;

/** A reply typed but not sent: the notification group it answers, when it was typed, and its text. */
public final class ReplyDraft {
    public final NotificationKey key;
    public final long time;
    public final CharSequence text;

    public ReplyDraft(NotificationKey key, long time, CharSequence text) {
        this.key = key;
        this.time = time;
        this.text = text;
    }
}
