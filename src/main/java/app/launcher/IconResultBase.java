package app.launcher;

import android.graphics.drawable.Drawable;

/** What loading an icon gave: the icon, and the source it was asked from. */
public abstract class IconResultBase {
    public abstract Drawable getIcon();

    public abstract IconSource getSource();
}
