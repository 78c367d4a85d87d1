package app.launcher;

import android.graphics.drawable.Drawable;

/** ShortcutPreview. */
public class ShortcutPreview {
    // app/launcher/DialogActionLambda.java:69  Drawable icon = preview.icon;
    public Drawable icon;
    // app/launcher/DialogActionLambda.java:73  CharSequence shortcutLabel = preview.label;
    public CharSequence label;
}
