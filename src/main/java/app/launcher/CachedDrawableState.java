/*
 * Holds the shared constant state (bitmap, gravity, alpha, insets, tint mode, configuration mask)
 * that each new ShadowDrawable is built from.
 */
package app.launcher;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public final class CachedDrawableState extends Drawable.ConstantState {
    public int gravity;
    public Bitmap bitmap;
    public Drawable.ConstantState baseState;
    public float alpha;
    public int insetLeft;
    public int insetTop;
    public int insetRight;
    public int insetBottom;
    public int tintMode;
    public int changingConfigurations;

    @Override
    public final boolean canApplyTheme() {
        return true;
    }
    @Override
    public final int getChangingConfigurations() {
        return this.changingConfigurations;
    }
    @Override
    public final Drawable newDrawable() {
        // Each call returns a fresh drawable that points back to this same state object, with
        // alpha 1.0f and zero numeric arguments.
        return new ShadowDrawable(null, 0, 0, 0, 0, 1.0f, false, this);
    }
}
