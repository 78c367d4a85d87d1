/*
 * Mutable bag of shortcut properties with public fields and no behaviour. Both booleans default to
 * false.
 */
package app.launcher;

import androidx.core.graphics.drawable.IconCompat;

/** Data holder for shortcut items. */
public final class ShortcutData {
    public CharSequence title;
    public IconCompat icon;
    public String action;
    public boolean visible;
    public boolean pinned;
    public String packageName;
}
