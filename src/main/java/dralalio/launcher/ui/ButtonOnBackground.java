/*
 * A ButtonDefaultBackground that reads three theme colors and uses them, in order, as background,
 * ripple and stroke color. Each index is passed to LifecycleScopes.checkAttribute before its color
 * is read, and 0 is the fallback color.
 */
package dralalio.launcher.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import app.launcher.LifecycleScopes;

import dralalio.launcher.R;

public final class ButtonOnBackground extends ButtonDefaultBackground {
    public ButtonOnBackground(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // Indexes 0, 1 and 2 below follow the order of this attribute array.
        TypedArray attributes = context.obtainStyledAttributes(new int[] {
                R.attr.backgroundColorSecondary, R.attr.onBackgroundRippleColor, R.attr.primaryColorThin });
        try {
            LifecycleScopes.checkAttribute(attributes, 0);
            setBackgroundColor(attributes.getColor(0, 0));
            LifecycleScopes.checkAttribute(attributes, 1);
            setRippleColor(ColorStateList.valueOf(attributes.getColor(1, 0)));
            LifecycleScopes.checkAttribute(attributes, 2);
            setStrokeColor(ColorStateList.valueOf(attributes.getColor(2, 0)));
        } finally {
            attributes.recycle();
        }
    }
}
