package app.launcher;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

/** An icon drawn on a background, the icon scaled to a part of the background's size. */
public final class BadgedIconDrawable extends LayerDrawable {
    public final float iconScale;

    public BadgedIconDrawable(Drawable icon, Drawable background, float iconScale) {
        super(new Drawable[]{background, icon});
        this.iconScale = iconScale;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        int insetX = Math.round(bounds.width() * (1f - iconScale) / 2f);
        int insetY = Math.round(bounds.height() * (1f - iconScale) / 2f);
        getDrawable(1).setBounds(bounds.left + insetX, bounds.top + insetY, bounds.right - insetX, bounds.bottom - insetY);
    }
}
