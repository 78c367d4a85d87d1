package dralalio.launcher.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.EdgeTreatment;
import app.launcher.ThemeColors;
import app.launcher.StyleableAttrs;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.MaterialShapeDrawable;

import dralalio.launcher.R;

/**
 * This view provides a background shape with a rounded top.
 */
public final class BackgroundRoundedTopView extends ConstraintLayout {
	public final MaterialShapeDrawable shapeDrawable;

	public BackgroundRoundedTopView(Context context, AttributeSet attrs) {
		super(context, attrs, 0);
		
		this.shapeDrawable = MaterialShapeDrawable.createWithElevationOverlay(context, 0.0F, null);
		
        float cornerRadius = this.getResources().getDimension(R.dimen.corner_radius_large);
        RoundedCornerTreatment RoundedCornerTreatment = new RoundedCornerTreatment();
        RoundedCornerTreatment RoundedCornerTreatment2 = new RoundedCornerTreatment();
        AbsoluteCornerSize AbsoluteCornerSize = new AbsoluteCornerSize(0.0f);
        AbsoluteCornerSize AbsoluteCornerSize2 = new AbsoluteCornerSize(0.0f);
        EdgeTreatment EdgeTreatment = new EdgeTreatment();
        EdgeTreatment EdgeTreatment2 = new EdgeTreatment();
        EdgeTreatment EdgeTreatment3 = new EdgeTreatment();
        EdgeTreatment EdgeTreatment4 = new EdgeTreatment();
        
		CornerTreatment builder = new RoundedCornerTreatment();
		AbsoluteCornerSize absoluteCornerSize = new AbsoluteCornerSize(cornerRadius);
		CornerTreatment cornerTreatment2 = new RoundedCornerTreatment();
		AbsoluteCornerSize absoluteCornerSize2 = new AbsoluteCornerSize(cornerRadius);
		
        TypedArray attributes = this.getContext().obtainStyledAttributes(attrs, StyleableAttrs.backgroundRoundedTopViewAttrs, 0, 0);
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
        attributes.recycle();
		
		ColorStateList themeColorStateList = ColorStateList.valueOf(themecolor);
        this.shapeDrawable.setFillColor(themeColorStateList);
        ShapeAppearanceModel.Builder builder2 = ShapeAppearanceModel.builder();
        builder2.setTopLeftCorner(builder);
        builder2.setTopRightCorner(cornerTreatment2);
        builder2.setBottomRightCorner(RoundedCornerTreatment);
        builder2.setBottomLeftCorner(RoundedCornerTreatment2);
        builder2.setTopRightCornerSize(absoluteCornerSize2);
        builder2.setTopLeftCornerSize(absoluteCornerSize);
        builder2.setBottomRightCornerSize(AbsoluteCornerSize);
        builder2.setBottomLeftCornerSize(AbsoluteCornerSize2);
        builder2.setTopEdge(EdgeTreatment);
        builder2.setRightEdge(EdgeTreatment2);
        builder2.setBottomEdge(EdgeTreatment3);
        builder2.setLeftEdge(EdgeTreatment4);
        this.shapeDrawable.setShapeAppearanceModel(builder2.build());
        this.setBackground(this.shapeDrawable);
	}
	
	@Override
	public void setElevation(float elevation) {
		super.setElevation(elevation);
		MaterialShapeDrawable d = this.shapeDrawable;
		if(d != null) {
			d.setElevation(elevation);
		}
	}

	private static void getMaterialShapeDrawable$annotations() {
	}
}
