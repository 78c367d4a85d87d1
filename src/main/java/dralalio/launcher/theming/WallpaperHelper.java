package dralalio.launcher.theming;

import android.app.WallpaperManager;
import android.content.Context;

/** What the wallpaper screens need of the system: the wallpaper manager, the context and the event log. */
public final class WallpaperHelper {
    public final Context context;
    public final WallpaperManager wallpaperManager;
    public final Object eventLogger;

    public WallpaperHelper(Context context, Object eventLogger) {
        this.context = context;
        this.wallpaperManager = WallpaperManager.getInstance(context);
        this.eventLogger = eventLogger;
    }
}
