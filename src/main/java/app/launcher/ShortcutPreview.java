package app.launcher;

import android.graphics.drawable.Drawable;

public class ShortcutPreview {
    public Drawable icon;
    public CharSequence label;
}
