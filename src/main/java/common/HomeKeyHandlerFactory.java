package common;

import android.content.SharedPreferences;

/** What the graph gives the home screen's home button handling. */
public final class HomeKeyHandlerFactory {
    public final SharedPreferences preferences;
    public final PageNavigator navigator;
    public final LauncherStateImpl launcherState;
    /** The overlays (popups) over the home screen. */
    public final OverlayContainer overlayHost;
    /** The navigator again, whose overlays hold the search. */
    public final PageNavigator searchController;
    public final TimeUtils clock;
    public final GestureNavState gestureState;
    public final StatusBarHelperImpl statusBarHelper;
    public final Prefs settings;

    public HomeKeyHandlerFactory(SharedPreferences preferences, PageNavigator navigator,
                                 LauncherStateImpl launcherState, OverlayContainer overlayHost, TimeUtils clock,
                                 GestureNavState gestureState, StatusBarHelperImpl statusBarHelper, Prefs settings) {
        this.preferences = preferences;
        this.navigator = navigator;
        this.launcherState = launcherState;
        this.overlayHost = overlayHost;
        this.searchController = navigator;
        this.clock = clock;
        this.gestureState = gestureState;
        this.statusBarHelper = statusBarHelper;
        this.settings = settings;
    }
}
