/*
 * View whose background is a MaterialShapeDrawable with large rounded corners, filled with the
 * theme's windowBackground color. The view's elevation is mirrored into the drawable so its
 * elevation overlay follows it.
 */
package dralalio.launcher.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import app.ShapeBuilder;
import app.launcher.ResourceUtils;
import com.google.android.material.shape.MaterialShapeDrawable;

import dralalio.launcher.R;

public final class SettingsToolbar extends View {

    public final MaterialShapeDrawable materialShapeDrawable;

    public SettingsToolbar(Context context, AttributeSet attributesSet) {
        super(context, attributesSet, 0);
        // Created with elevation-overlay support, so the fill color can be tinted according to
        // elevation.
        materialShapeDrawable = MaterialShapeDrawable.createWithElevationOverlay(context, 0.0f, null);
        float cornerSize = getResources().getDimension(R.dimen.corner_radius_huge);
        ShapeBuilder shapeAppearance = new ShapeBuilder(1);
        // All four corners get the same huge radius.
        shapeAppearance.setAllCornerSizes(cornerSize);
        // The fill comes from resolving the windowBackground theme attribute.
        materialShapeDrawable.setFillColor(
                ColorStateList.valueOf(
                        ResourceUtils.resolveThemeAttr(
                                context, android.R.attr.windowBackground, null, 6
                        )
                )
        );
        setBackgroundColor(Color.RED);
        materialShapeDrawable.setShapeAppearanceModel(shapeAppearance.build());
        // Installing the shape drawable replaces whatever background was set before.
        setBackground(materialShapeDrawable);
    }

    private static void getMaterialShapeDrawable$annotations() {
    }

    @Override
    public void setElevation(float elevation) {
        super.setElevation(elevation);
        // May be called from the View constructor, before the drawable is assigned
        MaterialShapeDrawable drawable = materialShapeDrawable;
        if (drawable != null) {
            // Mirrors the view elevation into the drawable so its overlay tint matches.
            drawable.setElevation(elevation);
        }
    }
}
