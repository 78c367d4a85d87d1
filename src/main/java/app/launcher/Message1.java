package app.launcher;

/** A message of a messaging-style notification: its text, time and sender. */
public final class Message1 {
    public final CharSequence text;
    public final long timestamp;
    public final PersonInfo sender;

    public Message1(CharSequence text, long timestamp, PersonInfo sender) {
        this.text = text;
        this.timestamp = timestamp;
        this.sender = sender;
    }
}
