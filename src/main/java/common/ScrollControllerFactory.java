package common;

import android.content.SharedPreferences;

/** What the graph gives the home screen's search toolbar. */
public final class ScrollControllerFactory {
    public final PageNavigator navigator;
    public final LauncherStateImpl launcherState;
    public final SharedPreferences preferences;
    public final SearchIndex searchIndex;
    public final IconSizeConfigImpl iconSizeConfig;
    public final KeyEventSourceImpl keyEventSource;

    public ScrollControllerFactory(PageNavigator navigator, LauncherStateImpl launcherState,
                                   SharedPreferences preferences, SearchIndex searchIndex,
                                   IconSizeConfigImpl iconSizeConfig, KeyEventSourceImpl keyEventSource) {
        this.navigator = navigator;
        this.launcherState = launcherState;
        this.preferences = preferences;
        this.searchIndex = searchIndex;
        this.iconSizeConfig = iconSizeConfig;
        this.keyEventSource = keyEventSource;
    }
}
