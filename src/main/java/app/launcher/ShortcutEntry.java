package app.launcher;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import java.util.Set;

/** An app shortcut as the launcher reads it (from the system's ShortcutInfo, or from an older API's record). */
public interface ShortcutEntry {
    ComponentName getActivity();

    Set getCategories();

    String getDescription();

    Intent[] getIntents();

    long getLastChangedTime();

    /** The shortcut's icon at the given density, or null if it cannot be loaded. */
    Drawable getIcon(int density);

    int getRank();

    CharSequence getShortLabel();

    /** The serial number of the user the shortcut belongs to. */
    long getUserId();

    boolean isDeclaredInManifest();

    boolean isDynamic();

    boolean isPinned();

    CharSequence getDisabledMessage();

    CharSequence getLongLabel();

    String getPackage();

    boolean isEnabled();

    String getId();
}
