package common;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;

/** Gradient scrims that fade from a color at one edge to transparent. */
public final class ScrimDrawables {
    private ScrimDrawables() {
    }

    public static Drawable gradient(int color, int gravity) {
        GradientDrawable.Orientation orientation = (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM
                ? GradientDrawable.Orientation.BOTTOM_TOP : GradientDrawable.Orientation.TOP_BOTTOM;
        int transparent = color & 0x00FFFFFF;
        return new GradientDrawable(orientation, new int[]{color, transparent});
    }
}
