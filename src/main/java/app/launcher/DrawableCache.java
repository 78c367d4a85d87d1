/*
 * LRU cache keyed by string that lazily builds an icon source for each key. Keys ending in
 * "~dots~" yield a dot badge provider. Keys accepted by StyleSerializer.isLocal are parsed into an
 * IconProvider. Any other key is treated as a package name: its resources, forced to the home
 * screen's dark-mode state when that is known, feed AppUtils.loadAppFilter. Failed creations
 * return null, which LruCache does not store, so the same key is tried again on the next get.
 */
package app.launcher;

import android.content.Context;
import android.content.res.Configuration;
import android.util.LruCache;

import dralalio.launcher.theming.ThemeController;
import kotlinx.serialization.SerializationException;

public final class DrawableCache extends LruCache {

    public final IconPackRepository2 owner;

    public DrawableCache(IconPackRepository2 owner) {
        // The capacity of 3 counts entries, because sizeOf reports 1 for each one.
        super(3);
        this.owner = owner;
    }

    @Override
    public final Object create(Object key) {
        String str = (String) key;
        IconPackRepository2 repo = this.owner;
        if (str == null) {
            return null;
        }
        if (StringUtils.endsWith(str, "~dots~")) {
            return new DotBadgeProvider(repo.context, repo.themeSource);
        }
        IconProvider.Companion.getClass();
        if (StyleSerializer.isLocal(str)) {
            try {
                IconPackSpec.Companion.getClass();
                return new IconProvider(repo.themeSource, StyleParser.parse(str), str);
            } catch (SerializationException unused) {
                return null;
            }
        }
        // Null means the dark-mode state is not known yet, so the package context keeps its own
        // night mode.
        Boolean bool = (Boolean) ((ThemeController) repo.themeSource).cachedIsHomeInDarkMode.get();
        Context context;
        try {
            if (StyleSerializer.isLocal(str)) {
                context = repo.context;
            } else {
                // Flags 0 means only resources are read from the other package. It throws for a
                // package that is not installed, which the catch below handles.
                context = repo.context.createPackageContext(str, 0);
            }
            if (bool != null) {
                // Force the night mode of the package context to match the launcher theme
                Configuration configuration = new Configuration(context.getResources().getConfiguration());
                // Clears only the night bits, so other uiMode bits such as the UI type stay
                // unchanged before the launcher's choice is ORed in.
                int uiMode = configuration.uiMode & ~Configuration.UI_MODE_NIGHT_MASK;
                configuration.uiMode = (bool.booleanValue() ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO) | uiMode;
                context = context.createConfigurationContext(configuration);
            }
        } catch (Exception e) {
            // Any failure is reported and leaves the context null, so this key yields a null entry
            // instead of an exception.
            ExceptionHandler.handle(e);
            context = null;
        }
        PackageResources resources = context != null ? new PackageResources(context.getResources(), str) : null;
        return resources != null ? AppUtils.loadAppFilter(repo.context, resources) : null;
    }

    @Override
    public final int sizeOf(Object obj, Object obj2) {
        return 1;
    }

    @Override
    public final void entryRemoved(boolean z, Object obj, Object obj2, Object obj3) {
    }
}
