package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The shortcut picker: the apps' shortcuts grouped under their app's header, one app expanded at a time; clicking
 * a shortcut's preview adds that shortcut (in a coroutine of {@link #callbackFactory}).
 */
public abstract class ShortcutPreviewHost {
    public LaunchScope callbackFactory;
    /** The app whose shortcuts are shown, or null. */
    public PackageUser expandedHeader;

    /** Rebuilds the list's rows (after the expanded app changed). */
    public abstract void refreshItems();

    /** Adds the shortcut whose preview was clicked. */
    public abstract Object addShortcut(ShortcutPreview preview, Continuation<? super Unit> continuation);
}
