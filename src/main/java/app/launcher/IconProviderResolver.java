package app.launcher;

import android.content.ComponentName;

import java.util.Map;

import kotlin.coroutines.Continuation;

/** Lets the icon picker browse and search a built-in icon pack: its icons by key, and the key of an app or a folder. */
public final class IconProviderResolver implements FeedGateway {
    public final IconProvider provider;
    public final PackLookup store;
    /** The apps the pack draws, by package name, with their names. */
    public final Map<String, String> apps;

    public IconProviderResolver(IconProvider provider, PackLookup store, Map<String, String> apps) {
        this.provider = provider;
        this.store = store;
        this.apps = apps;
    }

    @Override
    public FeedScheduler getScheduler() {
        return provider;
    }

    @Override
    public CharSequence formatLabel(String text) {
        return text;
    }

    @Override
    public FeedStore getStore() {
        return store;
    }

    /** The custom icon source of the pack's icon stored under the key, or null when the pack has none. */
    @Override
    public Object loadValue(String key, Continuation continuation) {
        if (provider.lookupIconRes(key) == null) {
            return null;
        }
        return new PackageIconSource(provider.getName(), provider.getName(), key, null, null);
    }

    @Override
    public String resolvePath(String packageName) {
        return provider.appKeyFor(packageName);
    }

    @Override
    public String serialize(LauncherItem item) {
        if (item instanceof ActivityRequest) {
            ComponentName component = ((ActivityRequest) item).componentUser.component;
            return provider.appKeyFor(component.getPackageName());
        }
        if (item instanceof ContextProvider2 && ((ContextProvider2) item).isFolder()) {
            return provider.getFolderKey();
        }
        return null;
    }
}
