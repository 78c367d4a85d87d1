package common;

import android.view.ViewGroup;

import app.launcher.ScreenType;

/** A screen that hosts its own content: the container of its views and which screen it is. */
public interface ScreenHost {
    /** The container of the screen's views, or null before they are created. */
    ViewGroup getHostContainer();

    ScreenType getScreenType();
}
