package app.launcher;

import android.content.res.Configuration;

/** The base of the app's activities: the screen each one shows, and whether it is drawn in night mode. */
public abstract class BaseActivity extends MenuActivity {
    /** The screen this activity shows, when it is one of the navigation's screens (set by the activity). */
    protected ScreenType pageType;

    public ScreenType getPageType() {
        return pageType;
    }

    public boolean isNightMode() {
        int night = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return night == Configuration.UI_MODE_NIGHT_YES;
    }
}
