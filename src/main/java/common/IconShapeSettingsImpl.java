package common;

import android.content.SharedPreferences;

import java.util.ArrayList;

/** The icon shape setting (ICON_SHAPE; 1 = the system's adaptive icon shape, which can change with the system). */
public final class IconShapeSettingsImpl implements IconShapeSettings {
    public static final String KEY_ICON_SHAPE = "dralalio.launcher.key.ICON_SHAPE";

    public final SharedPreferences preferences;
    public final IconProvider iconProvider;
    public final ArrayList<Runnable> listeners = new ArrayList<>();

    public IconShapeSettingsImpl(SharedPreferences preferences, IconProvider iconProvider) {
        this.preferences = preferences;
        this.iconProvider = iconProvider;
    }

    @Override
    public int iconShape() {
        return preferences.getInt(KEY_ICON_SHAPE, 3);
    }

    /** Drops the drawn icons so they are drawn again in the current shape; {@code force} also when nothing changed. */
    public void updateIconShape(boolean force) {
        iconProvider.clear();
        for (Runnable listener : new ArrayList<>(listeners)) listener.run();
    }
}
