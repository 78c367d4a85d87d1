package app.launcher;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

/** Draws a drawable at a share of its bounds, centred in them. */
public class StrokeStyle extends DrawableWrapper {
    public final float scale;

    public StrokeStyle(Drawable drawable, float scale) {
        super(drawable);
        this.scale = scale;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        int insetX = Math.round(bounds.width() * (1f - scale) / 2f);
        int insetY = Math.round(bounds.height() * (1f - scale) / 2f);
        Drawable drawable = getDrawable();
        if (drawable != null) {
            drawable.setBounds(bounds.left + insetX, bounds.top + insetY, bounds.right - insetX, bounds.bottom - insetY);
        }
    }
}
