package app.launcher;

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;

/** What a wallpaper tile's click needs of the collection screen: its activity. */
public class CategoryState {
    public final WallpaperCollectionActivity activity;

    public CategoryState(WallpaperCollectionActivity activity) {
        this.activity = activity;
    }
}
