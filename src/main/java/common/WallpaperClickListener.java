package common;

import android.view.View;

import app.launcher.WallpaperPickerLambda;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;

/** The buttons of the wallpaper collections: 0 the small one closes the screen, 1 the large one opens the system's wallpaper picker. */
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
        } else {
            new WallpaperPickerLambda(activity, 3).invoke(view);
        }
    }
}
