package app.launcher;

import android.graphics.drawable.Drawable;

/** A dialog tile's row: a text with an icon before it. */
public class TextIconItem implements PromotionState {
    public final CharSequence text;
    public final Drawable icon;

    public TextIconItem(CharSequence text, Drawable icon) {
        this.text = text;
        this.icon = icon;
    }

    /** Rows keep the order they were given in. */
    @Override
    public int compareTo(Object other) {
        return 0;
    }

    @Override
    public boolean isSameItem(Object other) {
        return other instanceof TextIconItem && String.valueOf(text).equals(String.valueOf(((TextIconItem) other).text));
    }
}
