package app.launcher;

import java.util.ArrayList;

/** Consecutive messages of one sender in a messaging notification. */
public final class MessageGroup {
    public final ArrayList messages = new ArrayList();
    public final PersonInfo sender;

    public MessageGroup(Message1 first) {
        this.sender = first.sender;
        this.messages.add(first);
    }
}
