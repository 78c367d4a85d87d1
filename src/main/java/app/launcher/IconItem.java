package app.launcher;

import android.graphics.drawable.Drawable;

/** An icon of an icon pack in the icon picker; animated once its fade-in has run. */
public class IconItem implements PromotionState {
    public final Drawable icon;
    public boolean animated;

    public IconItem(Drawable icon) {
        this.icon = icon;
    }

    /** Icons keep the order they were given in. */
    @Override
    public int compareTo(Object other) {
        return 0;
    }

    @Override
    public boolean isSameItem(Object other) {
        return other instanceof IconItem && ((IconItem) other).icon == icon;
    }
}
