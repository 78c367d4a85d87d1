package common;

import androidx.lifecycle.LiveData;

/** Whether the wallpaper is light (needs dark text), as the screens observe it. */
public interface WallpaperViewModel {
    LiveData<Boolean> lightWallpaper();
}
