/*
 * Exposes the width of the indicator's ZuJQqV0F09Elh view as a float value, read from and written
 * to its layout params.
 */
package app.launcher;

import android.view.View;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public final class WormWidthProperty extends FloatValueProperty {

    public final WormDotsIndicator indicator;

    public WormWidthProperty(WormDotsIndicator wormDotsIndicator) {
        this.indicator = wormDotsIndicator;
    }

    @Override
    public final float getWidth(Object obj) {
        View view = (View) obj;
        return (float) this.indicator.ZuJQqV0F09Elh.getLayoutParams().width;
    }

    @Override
    public final void setWidth(Object obj, float f) {
        View view = (View) obj;
        WormDotsIndicator wormDotsIndicator = this.indicator;
        wormDotsIndicator.ZuJQqV0F09Elh.getLayoutParams().width = (int) f;
        // Changing layout params alone does not lay the view out again, so requestLayout applies
        // the new width; the int cast truncates the float toward zero.
        wormDotsIndicator.ZuJQqV0F09Elh.requestLayout();
    }
}
