package common;

import android.graphics.drawable.Drawable;
import android.view.View;

import app.launcher.ApplyWallpaperKt;
import app.launcher.CoroutineBuilders;
import app.launcher.LifecycleScopes;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;
import kotlin.jvm.functions.Function2;

/**
 * The buttons of the wallpaper collections: 0 the small one closes the screen, 1 the large one makes the expanded
 * wallpaper (once loaded) the device's.
 */
public final class WallpaperClickListener implements View.OnClickListener {
    public final WallpaperCollectionActivity activity;
    public final int kind;

    public WallpaperClickListener(WallpaperCollectionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.onBackPressed();
        } else if (activity.loaded && activity.pendingResult instanceof Drawable) {
            Drawable wallpaper = (Drawable) activity.pendingResult;
            activity.setLoading(true);
            Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> apply =
                    (scope, continuation) -> ApplyWallpaperKt.applyWallpaper(activity, wallpaper, null, continuation);
            CoroutineBuilders.launch(LifecycleScopes.getLifecycleScope(activity), null, apply, 3);
        }
    }
}
