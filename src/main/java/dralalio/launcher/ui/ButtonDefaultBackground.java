/*
 * A MaterialButton whose constructor applies a fixed look: one corner radius on all corners,
 * padding, line spacing, a minimum height, centered text, a stroke width and a scale-down
 * state-list animator. Outside the layout editor it also takes its typeface from the current font
 * set of the FontManager held by the Koin container, so the container must be started before the
 * button is inflated. The two-argument constructor goes through the three-argument one.
 */
package dralalio.launcher.ui;

import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import app.ButtonCompanion;
import app.launcher.ClassKey;
import app.launcher.Koin;
import common.KoinHolder;
import app.launcher.FontManager;
import app.launcher.FontSet;
import app.launcher.ResourceUtils;
import app.ShapeBuilder;

import dralalio.launcher.R;

import com.google.android.material.button.MaterialButton;

public class ButtonDefaultBackground extends MaterialButton {
    public static final ButtonCompanion Companion = new ButtonCompanion();

    public ButtonDefaultBackground(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * Final and only forwards to super; the constructor calls the super version directly to set
     * its 1.25 multiplier.
     */
    @Override
    public final void setLineSpacing(float add, float mult) {
        super.setLineSpacing(add, mult);
    }

    /**
     * Final and only forwards to super; the constructor sets symmetric padding through super,
     * 32dp-resource sideways and 8dp-resource vertically.
     */
    @Override
    public final void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
    }

    public ButtonDefaultBackground(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        float cornerSize = getResources().getDimension(R.dimen.corner_radius_xxl);
        ShapeBuilder shapeBuilder = new ShapeBuilder(1);
        shapeBuilder.setAllCornerSizes(cornerSize);
        int pixelsx = ResourceUtils.getPixelOffsetCompat(context, R.dimen.material32);
        int pixelsy = ResourceUtils.getPixelOffsetCompat(context, R.dimen.material8);
        super.setLineSpacing(0.0f, 1.25f);
        super.setPadding(pixelsx, pixelsy, pixelsx, pixelsy);
        setMinHeight(ResourceUtils.getPixelOffsetCompat(context, R.dimen.material72));
        // 17 is Gravity.CENTER, horizontal and vertical centering combined.
        setGravity(17);
        setStrokeWidth(ResourceUtils.getPixelOffsetCompat(context, R.dimen.stroke_width_button));
        setShapeAppearanceModel(shapeBuilder.build());
        TypedArray attrs = context.obtainStyledAttributes(attributeSet, new int[] { R.attr.isFontExtravagant });
        // Skipped in the layout editor, where no Koin container exists to supply the font.
        if (!isInEditMode()) {
            Koin application = KoinHolder.koin;
            // Inflating this button before Koin is started fails here instead of with a null
            // pointer.
            if (application == null) {
                throw new IllegalStateException("KoinApplication has not been started");
            }
            FontSet fontSet = ((FontManager) application.container.rootScope.get(null,
                    ClassKey.of(FontManager.class), null)).currentFontSet;
            setTypeface(fontSet.resolve(true, true).typeface);
        }
        setStateListAnimator(AnimatorInflater.loadStateListAnimator(context, R.animator.selection_scale_down));
        // The typed array goes back to the pool and must not be read after this.
        attrs.recycle();
    }
}
