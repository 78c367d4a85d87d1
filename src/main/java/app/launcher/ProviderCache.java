package app.launcher;

import android.content.Context;
import android.content.pm.PackageManager;

/** What widget rows are built with: the context and package manager, the profiles, the label indexer and the grid. */
public class ProviderCache {
    public final Context context;
    public final PackageManager packageManager;
    public final ProfileSource profiles;
    /** Sorts labels into sections (a LabelIndexer). */
    public final Object router;
    /** The home grid's state (a LauncherState: its cell size). */
    public final Object tracker;

    public ProviderCache(Context context, ProfileSource profiles, Object router, Object tracker) {
        this.context = context;
        this.packageManager = context.getPackageManager();
        this.profiles = profiles;
        this.router = router;
        this.tracker = tracker;
    }
}
