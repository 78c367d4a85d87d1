package common;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;

/** Dims the wallpaper behind the app list as it is scrolled away from the favorites (up to BACKGROUND_DIM). */
public final class BackgroundEffectController extends RecyclerView.OnScrollListener {
    public static final String KEY_DIM = "dralalio.launcher.key.BACKGROUND_DIM";

    public final Activity activity;
    public final AppListController listController;
    public final WallpaperViewModelImpl wallpaperViewModel;
    public final LauncherStateImpl launcherState;
    public final SharedPreferences preferences;
    private final BackgroundEffectView effectView;
    private int offset;

    public BackgroundEffectController(Activity activity, AppListController listController,
                                      WallpaperViewModelImpl wallpaperViewModel, LauncherStateImpl launcherState,
                                      SharedPreferences preferences) {
        this.activity = activity;
        this.listController = listController;
        this.wallpaperViewModel = wallpaperViewModel;
        this.launcherState = launcherState;
        this.preferences = preferences;
        ViewGroup root = activity.findViewById(R.id.root_view);
        View first = root != null && root.getChildCount() > 0 ? root.getChildAt(0) : null;
        this.effectView = first instanceof BackgroundEffectView ? (BackgroundEffectView) first : null;
        listController.recyclerView.addOnScrollListener(this);
        if (activity instanceof LifecycleOwner) {
            wallpaperViewModel.wallpaperState.observe((LifecycleOwner) activity, light -> update());
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        offset = recyclerView.canScrollVertically(-1) ? Math.max(0, offset + dy) : 0;
        update();
    }

    private void update() {
        if (effectView == null) return;
        float maxDim = preferences.getFloat(KEY_DIM, 0.4f);
        int range = Math.max(1, launcherState.rootHeight / 2);
        Boolean light = wallpaperViewModel.wallpaperState.getValue();
        effectView.setEffect(maxDim * Math.min(1f, offset / (float) range), light != null && light);
    }
}
