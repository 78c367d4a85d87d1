/*
 * Sets a shape drawable as this layout's background. Its top-left and top-right corners are
 * rounded with the large corner radius dimension, and both bottom corners have size zero. The fill
 * color comes from the styled attribute at index 1. When that color is 0 or absent, it falls back
 * to the theme's background color attribute. Elevation changes are passed on to the drawable.
 */
package dralalio.launcher.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.launcher.FixedCornerSize;
import app.launcher.AnimatorFactory2;
import app.launcher.ThemeColors;
import app.launcher.BackgroundStyleable;
import app.launcher.CornerSizeCompat;
import app.launcher.DialogHelper2;
import app.launcher.ShapeModelBuilder;
import app.launcher.AsyncBuilderKt;
import app.launcher.RoundedCorner;
import app.launcher.ProgressCallback;

import dralalio.launcher.R;

/**
 * This view provides a background shape with a rounded top.
 */
public final class BackgroundRoundedTopView extends ConstraintLayout {
	public final ProgressCallback shapeDrawable;

	public BackgroundRoundedTopView(Context context, AttributeSet attrs) {
		super(context, attrs, 0);
		
		// The drawable is created before anything else because the rest of the constructor
		// configures it.
		this.shapeDrawable = ProgressCallback.createFromAttrs(context, 0.0F, null);
		
        float cornerRadius = this.getResources().getDimension(R.dimen.corner_radius_large);
        RoundedCorner RoundedCornerTreatment = new RoundedCorner();
        RoundedCorner RoundedCornerTreatment2 = new RoundedCorner();
        // These zero sizes go to the bottom corners, so those corners draw square even though they
        // are given a rounded treatment.
        FixedCornerSize AbsoluteCornerSize = new FixedCornerSize(0.0f);
        FixedCornerSize AbsoluteCornerSize2 = new FixedCornerSize(0.0f);
        AnimatorFactory2 EdgeTreatment = new AnimatorFactory2();
        AnimatorFactory2 EdgeTreatment2 = new AnimatorFactory2();
        AnimatorFactory2 EdgeTreatment3 = new AnimatorFactory2();
        AnimatorFactory2 EdgeTreatment4 = new AnimatorFactory2();
        
		// Each top corner gets its own builder registered through CornerSizeCompat and is paired
		// with a size equal to cornerRadius.
		AsyncBuilderKt builder = DialogHelper2.obtainBuilder(0);
		CornerSizeCompat.register(builder);
		FixedCornerSize absoluteCornerSize = new FixedCornerSize(cornerRadius);
		AsyncBuilderKt cornerTreatment2 = DialogHelper2.obtainBuilder(0);
		CornerSizeCompat.register(cornerTreatment2);
		FixedCornerSize absoluteCornerSize2 = new FixedCornerSize(cornerRadius);
		
        TypedArray attributes = this.getContext().obtainStyledAttributes(attrs, BackgroundStyleable.ATTRS, 0, 0);
        // The default of 0 makes a missing attribute and a fully transparent color look the same.
        // Both are treated as unset below.
        Integer color = attributes.getColor(1, 0);
        int themecolor;
        if (color.intValue() == 0) {
            color = null;
        }
        // fall back to the theme's background color when none is set
        if (color != null) {
            themecolor = color.intValue();
        } else {
            themecolor = ThemeColors.resolveThemeAttr(context, R.attr.backgroundColor, null, 6);
        }
        // The attributes are recycled only after the color has been read out.
        attributes.recycle();
		
		ColorStateList themeColorStateList = ColorStateList.valueOf(themecolor);
        this.shapeDrawable.setFillColor(themeColorStateList);
        ShapeModelBuilder builder2 = new ShapeModelBuilder(0);
        builder2.topLeftCorner = builder;
        builder2.topRightCorner = cornerTreatment2;
        builder2.bottomRightCorner = RoundedCornerTreatment;
        builder2.bottomLeftCorner = RoundedCornerTreatment2;
        builder2.topRightCornerSize = absoluteCornerSize2;
        builder2.topLeftCornerSize = absoluteCornerSize;
        builder2.bottomRightCornerSize = AbsoluteCornerSize;
        builder2.bottomLeftCornerSize = AbsoluteCornerSize2;
        builder2.topEdge = EdgeTreatment;
        builder2.rightEdge = EdgeTreatment2;
        builder2.bottomEdge = EdgeTreatment3;
        builder2.leftEdge = EdgeTreatment4;
        // The four corner treatments, four corner sizes and four edges are applied together as one
        // shape model.
        this.shapeDrawable.setShapeAppearanceModel(builder2);
        this.setBackground(this.shapeDrawable);
	}
	
	@Override
	public void setElevation(float elevation) {
		super.setElevation(elevation);
		ProgressCallback d = this.shapeDrawable;
		// The field is still null if this runs from the superclass constructor, before the
		// drawable is assigned.
		if(d != null) {
			d.setElevation(elevation);
		}
	}

	private static void getMaterialShapeDrawable$annotations() {
	}
}
