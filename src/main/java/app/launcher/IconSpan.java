package app.launcher;

import android.graphics.drawable.Drawable;

public class IconSpan {
    public Drawable helpIcon;
    public boolean centered;
    public float scale;
    public IconSpan(Drawable helpIcon, float scale, boolean centered) {
        this.helpIcon = helpIcon;
        this.scale = scale;
        this.centered = centered;
    }
}
