package common;

import android.app.Activity;
import android.app.WallpaperColors;
import android.app.WallpaperManager;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

/** Watches the system wallpaper's colors while enabled and tells its observers whether the wallpaper is light. */
public final class WallpaperScroller {

    /** Told whether the wallpaper now supports dark text. */
    public interface ColorObserver {
        void onWallpaperColorsChanged(boolean supportsDarkText);
    }

    public final Activity activity;
    public final MutableLiveData<Boolean> wallpaperState;
    public final ArrayList<ColorObserver> colorObservers = new ArrayList<>();
    private final WallpaperManager wallpaperManager;
    private Object colorsListener;
    private boolean enabled;

    public WallpaperScroller(Activity activity, MutableLiveData<Boolean> wallpaperState) {
        this.activity = activity;
        this.wallpaperState = wallpaperState;
        this.wallpaperManager = WallpaperManager.getInstance(activity);
    }

    public void setEnabled(boolean enabled) {
        if (this.enabled == enabled) return;
        this.enabled = enabled;
        if (!Versions.atLeastP || wallpaperManager == null) return;
        if (enabled) {
            WallpaperManager.OnColorsChangedListener listener = (colors, which) -> {
                if ((which & WallpaperManager.FLAG_SYSTEM) != 0) dispatch(colors);
            };
            colorsListener = listener;
            try {
                wallpaperManager.addOnColorsChangedListener(listener, new Handler(Looper.getMainLooper()));
                dispatch(wallpaperManager.getWallpaperColors(WallpaperManager.FLAG_SYSTEM));
            } catch (RuntimeException e) {
                Logging.logger.log("wallpaper colors: " + e);
            }
        } else if (colorsListener != null) {
            try {
                wallpaperManager.removeOnColorsChangedListener((WallpaperManager.OnColorsChangedListener) colorsListener);
            } catch (RuntimeException e) {
                Logging.logger.log("wallpaper colors: " + e);
            }
            colorsListener = null;
        }
    }

    private void dispatch(WallpaperColors colors) {
        boolean darkText = colors != null && Versions.atLeastS
                && (colors.getColorHints() & WallpaperColors.HINT_SUPPORTS_DARK_TEXT) != 0;
        for (ColorObserver observer : new ArrayList<>(colorObservers)) observer.onWallpaperColorsChanged(darkText);
    }
}
