package app.launcher;

import android.content.Context;
import android.content.res.TypedArray;

import androidx.core.graphics.ColorUtils;

import dralalio.launcher.theming.ColorPalette;

/** The colors of the floating action button for its current action. */
public final class FabThemeHelper {
    /**
     * The action's tint (its own color, else the theme's accent) and a translucent ripple of it; null when the action
     * has no icon to tint.
     */
    public static ColorPair resolveColors(ActionItem action, ColorPalette palette, Context context) {
        if (action.iconRes == 0 && action.icon == null) {
            return null;
        }
        int tint = action.tintColor;
        if (tint == 0) {
            TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
            tint = a.getColor(0, 0xFF000000);
            a.recycle();
        }
        return new ColorPair(tint, ColorUtils.setAlphaComponent(tint, 0x40));
    }
}
