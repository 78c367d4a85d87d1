package app.launcher;

import android.graphics.drawable.Drawable;

public class IconSpan {
    public Drawable helpIcon;
    public boolean arg2;
    public float arg1;
    public IconSpan(Drawable helpIcon, float arg1, boolean arg2) {
        this.helpIcon = helpIcon;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }
}
