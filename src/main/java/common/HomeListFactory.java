package common;

import android.content.SharedPreferences;

/** What the graph gives the home screen's list controller. */
public final class HomeListFactory {
    public final AppListRepository appRepository;
    public final LauncherStateImpl launcherState;
    public final SharedPreferences preferences;
    public final IconSizeConfigImpl iconSizeConfig;
    public final TileConfig tileConfig;
    public final DragHelper dragHelper;

    public HomeListFactory(AppListRepository appRepository, LauncherStateImpl launcherState,
                           SharedPreferences preferences, IconSizeConfigImpl iconSizeConfig, TileConfig tileConfig,
                           DragHelper dragHelper) {
        this.appRepository = appRepository;
        this.launcherState = launcherState;
        this.preferences = preferences;
        this.iconSizeConfig = iconSizeConfig;
        this.tileConfig = tileConfig;
        this.dragHelper = dragHelper;
    }
}
