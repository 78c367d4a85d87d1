/*
 * Wraps another Drawable and forwards drawing, alpha, color filter, opacity, sizes and bounds to
 * it, adding only a tint that is remembered and applied through DrawableTinter when it changes.
 */
package app.launcher;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class CoinDrawable extends Drawable {
    public final Drawable wrappedDrawable;
    public int tint;

    public CoinDrawable(Context context, int resourceId) {
        this(ContextFiles.getDrawable(context, resourceId));
    }

    public CoinDrawable(Drawable drawable) {
        // mutate gives the wrapped drawable its own state, so tinting it does not alter other
        // drawables loaded from the same resource.
        this.wrappedDrawable = drawable.mutate();
    }

    @Override
    public final void setAlpha(int i) {
        this.wrappedDrawable.setAlpha(i);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.wrappedDrawable.setColorFilter(colorFilter);
    }

    @Override
    public final int getOpacity() {
        return this.wrappedDrawable.getOpacity();
    }

    @Override
    public final void draw(Canvas canvas) {
        this.wrappedDrawable.draw(canvas);
    }

    @Override
    public final void setTint(int i) {
        // Repeated calls with the current tint do nothing; tint starts at 0, so setTint(0) on a
        // fresh instance applies no tint.
        if (this.tint != i) {
            this.tint = i;
            DrawableTinter.applyTint(this.wrappedDrawable, i);
            invalidateSelf();
        }
    }

    @Override
    public final int getIntrinsicWidth() {
        return this.wrappedDrawable.getIntrinsicWidth();
    }

    @Override
    public final int getIntrinsicHeight() {
        return this.wrappedDrawable.getIntrinsicHeight();
    }

    @Override
    public final int getMinimumWidth() {
        return this.wrappedDrawable.getMinimumWidth();
    }

    @Override
    public final int getMinimumHeight() {
        return this.wrappedDrawable.getMinimumHeight();
    }

    @Override
    public final void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        // Keeps the wrapped drawable's bounds equal to this one's, otherwise draw would paint it
        // in its old rectangle.
        this.wrappedDrawable.setBounds(rect);
    }
}
