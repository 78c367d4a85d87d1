package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;

/**
 * An icon to draw: an icon source and its resource (a button's tint target), or a drawable tinted in the foreground
 * colour, scaled into a circle of the background colour (the community's app icons).
 */
public class IconSpec {
    public IconSource source;
    public int intValue;
    public Drawable drawable;
    public FgBgColors colors;
    /** The share of the circle the drawable takes. */
    public float scale = 1f;
    /** An icon of the app's resources and the colour it is tinted in (none when 0). */
    public int iconRes;
    public int colorRes;

    public IconSpec(IconSource source, int intValue) {
        this.source = source;
        this.intValue = intValue;
    }

    public IconSpec(int iconRes, int colorRes, Object shape) {
        this.iconRes = iconRes;
        this.colorRes = colorRes;
    }

    /** defaults: bit N set means argument N is left at its default (shape: a circle). */
    public IconSpec(Drawable drawable, FgBgColors colors, float scale, Object shape, int defaults) {
        this.drawable = drawable;
        this.colors = colors;
        if ((defaults & 4) == 0) {
            this.scale = scale;
        }
    }

    /** The icon as one drawable: the circle with the tinted drawable in its middle. */
    public Drawable toDrawable(Context context) {
        if (drawable == null && iconRes != 0) {
            Drawable icon = context.getDrawable(iconRes).mutate();
            if (colorRes != 0) {
                icon.setTint(context.getColor(colorRes));
            }
            return icon;
        }
        if (drawable == null) {
            return null;
        }
        Drawable icon = drawable.mutate();
        if (colors == null) {
            return icon;
        }
        icon.setTint(colors.foregroundColor);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(colors.backgroundColor);
        float inset = (1f - scale) / 2f;
        return new LayerDrawable(new Drawable[]{circle, new InsetDrawable(icon, inset)});
    }
}
