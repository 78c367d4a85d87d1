package app.launcher;

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity.Companion;
import kotlin.Unit;

/**
 * Zero-argument function. Both variant values run the same code, so any value loads the
 * wallpapers.
 */
public final class WallpaperLoader extends ArityLambda implements NoArgFunction {
    public final int variant;
    public final WallpaperCollectionActivity activity;

    public WallpaperLoader(WallpaperCollectionActivity activity, int variant) {
        super(0);
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Every variant, including unexpected values, loads wallpapers and returns Unit.
        switch (this.variant) {
            case 0:
                loadWallpapers();
                return Unit.INSTANCE;
            default:
                loadWallpapers();
                return Unit.INSTANCE;
        }
    }

    /** Sets up the activity again, then launches the block that belongs to this variant. */
    public final void loadWallpapers() {
        WallpaperCollectionActivity wallpaperCollectionActivity = this.activity;
        switch (this.variant) {
            case 0:
                {
                    Companion companion = WallpaperCollectionActivity.Companion;
                    // the activity set its views up in onCreate; the block loads the collection
                    CoroutineBuilders.launch(LifecycleScopes.getLifecycleScope(wallpaperCollectionActivity), null,
                            new LoadWallpapersBlock(wallpaperCollectionActivity, null), 3);
                    return;
                }
            default:
                {
                    Companion companion = WallpaperCollectionActivity.Companion;
                    // the activity set its views up in onCreate; the block loads the collection
                    CoroutineBuilders.launch(LifecycleScopes.getLifecycleScope(wallpaperCollectionActivity), null,
                            new LoadWallpapersBlock(wallpaperCollectionActivity, null), 3);
                    return;
                }
        }
    }
}
