package app.launcher;

import android.graphics.drawable.Drawable;

import java.util.List;

/** What a messaging-style notification shows: the conversation icon and title, the collected text, and the message entries. */
public final class MessagingContent {
    public final Object icon;
    public final Object title;
    public final Object text;
    public final Object entries;

    public MessagingContent(Drawable icon, CharSequence title, CharSequence text, List entries) {
        this.icon = icon;
        this.title = title;
        this.text = text;
        this.entries = entries;
    }
}
