package app.launcher;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/** A shortcut's icon with its app's icon as a small badge in the bottom right corner. */
public class BadgeOverlay extends Drawable {
    public final Drawable drawable;
    public final Drawable badge;
    /** The badge's size as a fraction of the icon's. */
    public final float badgeScale;

    public BadgeOverlay(Drawable drawable, Drawable badge, float badgeScale) {
        this.drawable = drawable;
        this.badge = badge;
        this.badgeScale = badgeScale;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        if (drawable != null) {
            drawable.setBounds(bounds);
        }
        int size = Math.round(Math.min(bounds.width(), bounds.height()) * badgeScale);
        badge.setBounds(bounds.right - size, bounds.bottom - size, bounds.right, bounds.bottom);
    }

    @Override
    public void draw(Canvas canvas) {
        if (drawable != null) {
            drawable.draw(canvas);
        }
        badge.draw(canvas);
    }

    @Override
    public int getIntrinsicWidth() {
        return drawable != null ? drawable.getIntrinsicWidth() : -1;
    }

    @Override
    public int getIntrinsicHeight() {
        return drawable != null ? drawable.getIntrinsicHeight() : -1;
    }

    @Override
    public void setAlpha(int alpha) {
        if (drawable != null) {
            drawable.setAlpha(alpha);
        }
        badge.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (drawable != null) {
            drawable.setColorFilter(colorFilter);
        }
        badge.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
