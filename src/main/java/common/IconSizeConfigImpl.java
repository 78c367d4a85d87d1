package common;

import android.content.Context;

import java.util.ArrayList;

import dralalio.launcher.R;

/** The app icon size in pixels; the home screen sets it from its resources and tells the listeners. */
public final class IconSizeConfigImpl implements IconSizeConfig {
    public float iconSize;
    public final ArrayList<Runnable> listeners = new ArrayList<>();

    public IconSizeConfigImpl(Context context) {
        this.iconSize = context.getResources().getDimension(R.dimen.default_app_icon_size);
    }

    @Override
    public float getIconSize() {
        return iconSize;
    }

    public void notifyIconSizeChanged() {
        for (Runnable listener : new ArrayList<>(listeners)) listener.run();
    }
}
