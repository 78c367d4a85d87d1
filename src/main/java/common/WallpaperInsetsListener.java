package common;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;

/** Keeps the wallpaper collections' content clear of the system bars (the window draws edge to edge). */
public final class WallpaperInsetsListener implements OnApplyWindowInsetsListener {
    public final WallpaperCollectionActivity activity;

    public WallpaperInsetsListener(WallpaperCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }
}
