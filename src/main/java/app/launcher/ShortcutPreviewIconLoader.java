package app.launcher;

import android.graphics.drawable.Drawable;

import kotlin.coroutines.Continuation;

/**
 * The icon of a shortcut shown in the "permission required" dialog (the shortcut that asked for the permission), with
 * the describer of the permission it needs; {@link #load()} gives a copy of the icon the dialog may size and tint.
 */
public final class ShortcutPreviewIconLoader {
    public final Drawable icon;
    public final PermissionDescriber describer;

    public ShortcutPreviewIconLoader(Drawable icon, PermissionDescriber describer, Continuation completion) {
        this.icon = icon;
        this.describer = describer;
    }

    /** The icon to show (its own copy when it can be copied). */
    public Drawable load() {
        Drawable.ConstantState state = icon.getConstantState();
        return state != null ? state.newDrawable(describer.context.getResources()).mutate() : icon;
    }
}
