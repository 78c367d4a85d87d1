package app.launcher;

import android.graphics.drawable.Drawable;

/** A badge icon set into a text (e.g. the folder before a wallpaper category's name): a {@link RatingSpan}. */
public class Badge extends RatingSpan {
    public Badge(Drawable drawable, float scale, boolean centered) {
        super(drawable, scale, centered);
    }
}
