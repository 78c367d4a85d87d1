package app.launcher;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * An icon drawn over a (gradient) background: the background fills the bounds, the icon sits inset by the given
 * fraction of the size on each side, tinted with tint when one is given.
 */
public class GradientIconDrawable extends Drawable {
    /** Default inset of the icon: a fifth of the size on each side. */
    public static final float DEFAULT_INSET = 0.2f;

    public final Drawable icon;
    public final Drawable background;
    public final float inset;
    public final Integer tint;

    public GradientIconDrawable(Drawable icon, Drawable background, float inset, Integer tint) {
        this.icon = tint != null && icon != null ? icon.mutate() : icon;
        this.background = background;
        this.inset = inset;
        this.tint = tint;
        if (tint != null && this.icon != null) {
            this.icon.setTint(tint);
        }
    }

    /** The Kotlin defaults form: bit 2 of mask takes the default inset, bit 3 no tint. */
    public GradientIconDrawable(Drawable icon, Drawable background, float inset, Integer tint, int mask) {
        this(icon, background, (mask & 4) != 0 ? DEFAULT_INSET : inset, (mask & 8) != 0 ? null : tint);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        if (background != null) {
            background.setBounds(bounds);
        }
        if (icon != null) {
            int dx = Math.round(bounds.width() * inset);
            int dy = Math.round(bounds.height() * inset);
            icon.setBounds(bounds.left + dx, bounds.top + dy, bounds.right - dx, bounds.bottom - dy);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (background != null) {
            background.draw(canvas);
        }
        if (icon != null) {
            icon.draw(canvas);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return icon != null && icon.getIntrinsicWidth() > 0 ? Math.round(icon.getIntrinsicWidth() / (1 - 2 * inset)) : -1;
    }

    @Override
    public int getIntrinsicHeight() {
        return icon != null && icon.getIntrinsicHeight() > 0 ? Math.round(icon.getIntrinsicHeight() / (1 - 2 * inset)) : -1;
    }

    @Override
    public void setAlpha(int alpha) {
        if (background != null) background.setAlpha(alpha);
        if (icon != null) icon.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (icon != null) icon.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
