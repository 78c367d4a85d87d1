package common;

import android.content.SharedPreferences;

import dralalio.launcher.ui.HomeActivity;
import app.launcher.PageType;

/**
 * The home button on the home screen: it closes popups and the search and scrolls back to the favorites, or, with
 * HOME_SEARCH on, opens the search when the favorites already show.
 */
public final class HomeKeyHandler {
    /** When a home screen was last started and stopped (elapsed real time). */
    public static long lastStartTime;
    public static long lastStopTime;

    public final HomeActivity activity;
    public final SharedPreferences preferences;
    public final PageNavigator navigator;
    public final LauncherStateImpl launcherState;
    public final OverlayContainer overlayHost;
    public final PageNavigator searchController;
    public final TimeUtils clock;
    public final GestureNavState gestureState;
    public final StatusBarHelperImpl statusBarHelper;
    public final Prefs settings;

    public boolean hasWindowFocus;
    public long lastFocusLossTime;
    public long lastHomePressTime;
    public boolean isStarted;
    /** Whether to check once for Samsung's recent apps gesture, which sends a home intent. */
    public boolean checkSamsungGesture;

    public HomeKeyHandler(HomeActivity activity, SharedPreferences preferences, PageNavigator navigator,
                          LauncherStateImpl launcherState, OverlayContainer overlayHost, PageNavigator searchController,
                          TimeUtils clock, GestureNavState gestureState, StatusBarHelperImpl statusBarHelper,
                          Prefs settings) {
        this.activity = activity;
        this.preferences = preferences;
        this.navigator = navigator;
        this.launcherState = launcherState;
        this.overlayHost = overlayHost;
        this.searchController = searchController;
        this.clock = clock;
        this.gestureState = gestureState;
        this.statusBarHelper = statusBarHelper;
        this.settings = settings;
        this.checkSamsungGesture = preferences.getBoolean(
                "dralalio.launcher.key.CHECK_FOR_SAMSUNG_RECENT_APPS_GESTURE", true);
    }

    /** Closes popups and the search and shows the favorites, scrolling smoothly when {@code animate}. */
    public void returnToHome(boolean animate) {
        PopupController popup = activity.popupController;
        popup.dismiss();
        overlayHost.dismissAll();
        navigator.navigateTo(PageType.HOME);
        activity.controller.scrollToTop(animate);
    }
}
