package common;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/** Takes the wallpaper colors the home screen's {@link WallpaperScroller}s report and keeps whether the wallpaper is light. */
public final class WallpaperViewModelImpl implements WallpaperViewModel, WallpaperScroller.ColorObserver {
    public final MutableLiveData<Boolean> wallpaperState = new MutableLiveData<>(false);
    public final ArrayList<WeakReference<WallpaperScroller>> scrollerRefs = new ArrayList<>();

    @Override
    public LiveData<Boolean> lightWallpaper() {
        return wallpaperState;
    }

    @Override
    public void onWallpaperColorsChanged(boolean supportsDarkText) {
        Boolean current = wallpaperState.getValue();
        if (current == null || current != supportsDarkText) wallpaperState.setValue(supportsDarkText);
    }
}
