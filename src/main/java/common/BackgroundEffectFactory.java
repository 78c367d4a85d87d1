package common;

import android.content.SharedPreferences;

/** What the graph gives the home screen's background effect. */
public final class BackgroundEffectFactory {
    public final WallpaperViewModelImpl wallpaperViewModel;
    public final LauncherStateImpl launcherState;
    public final SharedPreferences preferences;

    public BackgroundEffectFactory(WallpaperViewModelImpl wallpaperViewModel, LauncherStateImpl launcherState,
                                   SharedPreferences preferences) {
        this.wallpaperViewModel = wallpaperViewModel;
        this.launcherState = launcherState;
        this.preferences = preferences;
    }
}
