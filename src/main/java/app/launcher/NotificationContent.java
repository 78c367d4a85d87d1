package app.launcher;

import android.graphics.drawable.Drawable;

import java.util.List;

/** A notification's content as the launcher shows it: id, title, text, messages, icon, big picture, actions and the reply action. */
public final class NotificationContent {
    public final long id;
    public final CharSequence title;
    public final CharSequence text;
    public final List messages;
    public final Drawable icon;
    public final Drawable picture;
    public final String pictureDescription;
    public final List actions;
    public final NotificationActionHolder replyAction;
    /** The conversation of a messaging notification, shown expanded in an item's pop-up (null for others). */
    public NotificationThread thread;

    public NotificationContent(long id, CharSequence title, CharSequence text, List messages, Drawable icon,
                               Drawable picture, String pictureDescription, List actions,
                               NotificationActionHolder replyAction) {
        this.id = id;
        this.title = title;
        this.text = text;
        this.messages = messages;
        this.icon = icon;
        this.picture = picture;
        this.pictureDescription = pictureDescription;
        this.actions = actions;
        this.replyAction = replyAction;
    }
}
