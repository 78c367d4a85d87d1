/*
 * Constant state for CircleDrawable, holding exactly two layer states, two changing-configuration
 * masks and theme attributes. The constructor either copies a source state, rebuilding each layer
 * against the new drawable and Resources, or creates two fresh layers from a resource-derived
 * value. newDrawable builds a CircleDrawable from this state. canApplyTheme reports whether this
 * state or any layer can take a theme.
 */
package app.launcher;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class LayeredDrawableState extends Drawable.ConstantState {
    public static final EmptyHolderB Companion = new EmptyHolderB();
    public final int drawableRes;
    public final LayerState[] layers;
    public int baseChangingConfigs;
    public int extraChangingConfigs;
    public final int[] themeAttrs;

    public LayeredDrawableState(LayeredDrawableState layeredDrawableState, CircleDrawable drawable, Resources resources) {
        // With no source state the lookup is given 0; its result becomes drawableRes and, without
        // a source, seeds both layers.
        int resId = CircleDrawableCompanion.getChangingConfigs(CircleDrawable.Companion, resources, layeredDrawableState != null ? layeredDrawableState.drawableRes : 0);
        this.drawableRes = resId;
        this.layers = new LayerState[2];
        if (layeredDrawableState != null) {
            LayerState[] otherLayers = layeredDrawableState.layers;
            this.baseChangingConfigs = layeredDrawableState.baseChangingConfigs;
            this.extraChangingConfigs = layeredDrawableState.extraChangingConfigs;
            // Each slot gets a new LayerState built from the source layer, the new drawable and
            // Resources, while themeAttrs is reused by reference.
            for (int i = 0; i < 2; i++) {
                this.layers[i] = new LayerState(otherLayers[i], drawable, resources);
            }
            this.themeAttrs = layeredDrawableState.themeAttrs;
            return;
        }
        this.themeAttrs = null;
        // Without a source, both layers start from the same resId and themeAttrs stays null.
        for (int i2 = 0; i2 < 2; i2++) {
            this.layers[i2] = new LayerState(resId);
        }
    }

    @Override
    public final boolean canApplyTheme() {
        // Returns true at once if this state has theme attributes or the base class reports it can
        // apply a theme.
        if (this.themeAttrs != null || super.canApplyTheme()) {
            return true;
        }
        for (int i = 0; i < 2; i++) {
            LayerState layer = this.layers[i];
            if (layer != null) {
                // A non-null layer counts if it has its own theme attributes, or else if its
                // drawable exists and can apply a theme; null layers are skipped.
                if ((int[]) layer.themeAttrs == null) {
                    Drawable layerDrawable = (Drawable) layer.drawable;
                    if (layerDrawable == null || !layerDrawable.canApplyTheme()) {
                        continue;
                    }
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int getChangingConfigurations() {
        // The two masks are OR-ed, so base 0x1 and extra 0x4 give 0x5.
        return this.extraChangingConfigs | this.baseChangingConfigs;
    }

    @Override
    public final Drawable newDrawable() {
        // Passes null Resources; the other overload passes the caller's Resources.
        return new CircleDrawable(this, null);
    }

    @Override
    public final Drawable newDrawable(Resources resources) {
        return new CircleDrawable(this, resources);
    }
}
