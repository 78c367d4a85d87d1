package app.launcher;

import dralalio.launcher.settings.SettingsActivity;

/** Makes the pages of the settings activity: the root page (with the logo), or the page of the screen that built one. */
public final class ScreenPagerAdapter {
    public RecyclerHolder createPage(SettingsActivity activity, PreferenceScreen screen, boolean root) {
        Presenter page = new Presenter(screen);
        if (root) {
            return new RecyclerHolder(activity, page, 0, true, 4);
        }
        if (screen.owner != null) {
            return screen.owner.createDetailScreen(activity, page);
        }
        return new RecyclerHolder(activity, page, 0, false, 12);
    }
}
