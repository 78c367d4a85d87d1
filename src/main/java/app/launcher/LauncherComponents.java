package app.launcher;

import android.content.Context;

/** What the app loader is built from: context, profile lookup, label codec, category overrides and the feature switchboard. */
public final class LauncherComponents {
    public final Context context;
    public final UserLookup iconLoader;
    public final StringCodec labelIndexer;
    public final PackageOverrides iconResolver;
    public final Dock packageUtils;

    public LauncherComponents(Context context, UserLookup iconLoader, StringCodec labelIndexer, PackageOverrides iconResolver, Dock packageUtils) {
        this.context = context;
        this.iconLoader = iconLoader;
        this.labelIndexer = labelIndexer;
        this.iconResolver = iconResolver;
        this.packageUtils = packageUtils;
    }
}
