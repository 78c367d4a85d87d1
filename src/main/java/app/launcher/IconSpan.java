package app.launcher;

import android.graphics.drawable.Drawable;

/** IconSpan. */
public class IconSpan {
    public Drawable helpIcon;
    public boolean arg2;
    public float arg1;
    // app/launcher/CalendarEventTile.java:134  titleBuilder.append("?", new IconSpan(helpIcon, 1.8f, true), 0);
    public IconSpan(Drawable helpIcon, float arg1, boolean arg2) {
        this.helpIcon = helpIcon;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }
}
