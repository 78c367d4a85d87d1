package app.launcher;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;

/**
 * Where list rows come from: the launcher item a row stands for ({@link #getItem()}; a ParentItemSource also knows the
 * item's parent) and, for the notification sheet's rows, the colours of the theme they are drawn in.
 */
public class ItemSource implements ContextRef {
    /** The item the rows stand for, or null (the notification sheet's source has none). */
    public final LauncherItem item;
    /** The colours of a notification entry's row: background, text, accent and icon tint. */
    public final EntryStyle styles;

    public ItemSource(LauncherItem item, EntryStyle styles) {
        this.item = item;
        this.styles = styles;
    }

    /** The notification sheet's source: the entry colours of the context's theme. */
    public ItemSource(Context context) {
        this(null, themeStyles(context));
    }

    public LauncherItem getItem() {
        return item;
    }

    /** The entry colours of the context's theme: its window background, primary text, accent and secondary text. */
    public static EntryStyle themeStyles(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[] {
                android.R.attr.colorBackground, android.R.attr.textColorPrimary, android.R.attr.colorAccent,
                android.R.attr.textColorSecondary});
        try {
            return new EntryStyle(a.getColor(0, Color.WHITE), a.getColor(1, Color.BLACK), a.getColor(2, Color.BLUE),
                    a.getColor(3, Color.DKGRAY));
        } finally {
            a.recycle();
        }
    }
}
