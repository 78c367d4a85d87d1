package app.launcher;

import android.graphics.drawable.Drawable;

/** A row with an icon, a title and a text (a sender and their messages). */
public final class ImageTextItem {
    public final Drawable icon;
    public final CharSequence title;
    public final CharSequence text;

    public ImageTextItem(Drawable icon, CharSequence title, CharSequence text) {
        this.icon = icon;
        this.title = title;
        this.text = text;
    }
}
