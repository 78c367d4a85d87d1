package common;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.os.UserHandle;
import android.view.View;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import app.launcher.AppChangeListener;
import app.launcher.AppList;
import app.launcher.BatchCallback;
import app.launcher.ColorItem;
import app.launcher.ConfigState;
import app.launcher.FeedManager;
import app.launcher.ItemStore;
import app.launcher.LauncherHost;
import app.launcher.WidgetList;

/**
 * Loads the launchable activities of the current user from LauncherApps, sorted by label, and keeps the app lists:
 * the favorites, the home screen's widgets and the floating button's slots, the apps the user hid (left out of the
 * list) and the names the user gave apps.
 */
public final class AppListRepository extends app.launcher.AppRepository implements AppCatalog {
    public static final String KEY_FAVORITES = "dralalio.launcher.key.FAVORITES";
    public static final String KEY_HIDDEN_APPS = "dralalio.launcher.key.HIDDEN_APPS";
    /** Followed by an app's flattened key: the name the user gave the app. */
    public static final String KEY_APP_LABEL_PREFIX = "dralalio.launcher.key.APP_LABEL_";

    /** One launchable activity. */
    public static final class App {
        public final ComponentKey key;
        /** The name the list shows: the one the user gave the app, else the app's own. */
        public final String label;
        public final String originalLabel;
        /** The letter the alphabet scrollbar files the app under ("#" for anything but a letter). */
        public final String section;

        public App(ComponentKey key, String label) {
            this(key, label, label);
        }

        public App(ComponentKey key, String label, String originalLabel) {
            this.key = key;
            this.label = label;
            this.originalLabel = originalLabel;
            this.section = sectionOf(label);
        }

        /** The same app: the same activity of the same user. */
        @Override
        public boolean equals(Object other) {
            return other instanceof App && ((App) other).key.equals(key);
        }

        @Override
        public int hashCode() {
            return key.hashCode();
        }

        public String getPackageName() {
            return key.componentName.getPackageName();
        }

        public UserHandle getUser() {
            return key.user;
        }

        @Override
        public String toString() {
            return label;
        }
    }

    /** The registered listeners of the catalog's changes. */
    public static final class Observers {
        final ArrayList<AppChangeListener> items = new ArrayList<>();

        public void register(AppChangeListener listener) {
            if (!items.contains(listener)) items.add(listener);
        }

        public void unregister(AppChangeListener listener) {
            items.remove(listener);
        }
    }

    public final Context context;
    public final SharedPreferences preferences;
    public final LauncherApps launcherApps;
    public final Observers observers = new Observers();
    public final AppList favorites = new AppList(AppList.TYPE_FAVORITES, 0);
    public final WidgetList homeWidgets = new WidgetList(0);
    public final AppList fabSlot = new AppList(AppList.TYPE_FAB, 0);
    public final AppList fabSwipeSlot = new AppList(AppList.TYPE_FAB_SWIPE, 0);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private List<App> apps = Collections.emptyList();
    private List<App> allApps = Collections.emptyList();
    private boolean loaded;
    private ConfigState favoritesFeed;
    private ConfigState hiddenFeed;
    private ItemStore itemStore;
    private boolean syncingFeed;

    public AppListRepository(Context context, SharedPreferences preferences) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.preferences = preferences;
        this.launcherApps = (LauncherApps) this.context.getSystemService(Context.LAUNCHER_APPS_SERVICE);
        if (launcherApps != null) {
            launcherApps.registerCallback(new PackageCallback(), mainHandler);
        }
    }

    public static String sectionOf(String label) {
        for (int i = 0; i < label.length(); i++) {
            char c = label.charAt(i);
            if (Character.isWhitespace(c)) continue;
            return Character.isLetter(c) ? String.valueOf(c).toUpperCase(Locale.getDefault()) : "#";
        }
        return "#";
    }

    @Override
    public synchronized List<App> getApps() {
        return apps;
    }

    public synchronized boolean isLoaded() {
        return loaded;
    }

    /** Queries LauncherApps for the current user's launchable activities; may run off the main thread. */
    public void reload() {
        List<App> loadedApps = new ArrayList<>();
        UserHandle user = Process.myUserHandle();
        List<LauncherActivityInfo> infos = launcherApps != null
                ? launcherApps.getActivityList(null, user) : Collections.<LauncherActivityInfo>emptyList();
        String ownPackage = context.getPackageName();
        List<ComponentKey> hidden = hiddenKeys();
        for (LauncherActivityInfo info : infos) {
            ComponentName component = info.getComponentName();
            if (component.getPackageName().equals(ownPackage)) continue;
            ComponentKey key = new ComponentKey(component, info.getUser());
            CharSequence label = info.getLabel();
            String original = label != null ? label.toString().trim() : component.getPackageName();
            String given = preferences.getString(KEY_APP_LABEL_PREFIX + key.flatten(), null);
            loadedApps.add(new App(key, given != null ? given : original, original));
        }
        final Collator collator = Collator.getInstance();
        Collections.sort(loadedApps, (a, b) -> {
            int bySection = compareSections(a.section, b.section);
            if (bySection != 0) return bySection;
            int byLabel = collator.compare(a.label, b.label);
            return byLabel != 0 ? byLabel : a.key.componentName.compareTo(b.key.componentName);
        });
        List<App> visibleApps = new ArrayList<>();
        for (App app : loadedApps) {
            if (!hidden.contains(app.key)) visibleApps.add(app);
        }
        List<App> previous;
        synchronized (this) {
            previous = apps;
            allApps = Collections.unmodifiableList(loadedApps);
            apps = Collections.unmodifiableList(visibleApps);
            loaded = true;
        }
        notifyAppsChanged(previous, visibleApps);
    }

    /** "#" before the letters, the letters in the collator's order. */
    private static int compareSections(String a, String b) {
        if (a.equals(b)) return 0;
        if (a.equals("#")) return -1;
        if (b.equals("#")) return 1;
        return Collator.getInstance().compare(a, b);
    }

    public App find(ComponentKey key) {
        for (App app : getApps()) {
            if (app.key.equals(key)) return app;
        }
        return null;
    }

    /** The first app the list shows of the package for the user (its first launcher activity). */
    public App find(String packageName, UserHandle user) {
        for (App app : getApps()) {
            if (app.getPackageName().equals(packageName) && app.getUser().equals(user)) return app;
        }
        return null;
    }

    /** Every launchable app, the hidden ones too: what the hidden apps' page offers. */
    public synchronized List<App> getAllApps() {
        return allApps;
    }

    /** The apps the user hid. */
    public List<ComponentKey> hiddenKeys() {
        return readKeys(KEY_HIDDEN_APPS);
    }

    public boolean isHidden(ComponentKey key) {
        return hiddenKeys().contains(key);
    }

    /** Hides the app (it leaves the list, the favorites and the search) or shows it again; the list reloads. */
    public void setHidden(ComponentKey key, boolean hidden) {
        List<ComponentKey> keys = hiddenKeys();
        if (hidden == keys.contains(key)) return;
        if (hidden) keys.add(key); else keys.remove(key);
        preferences.edit().putString(KEY_HIDDEN_APPS, join(keys)).apply();
        if (!hidden && hiddenFeed != null) {
            ColorItem item = appItem(hiddenFeed.items, key);
            if (item != null) hiddenFeed.remove(item);
        }
        reloadInBackground();
    }

    /** The favorites in the user's order, as far as they are installed. */
    public List<App> getFavorites() {
        List<App> favorites = new ArrayList<>();
        for (ComponentKey key : favoriteKeys()) {
            App app = find(key);
            if (app != null) favorites.add(app);
        }
        return favorites;
    }

    public List<ComponentKey> favoriteKeys() {
        return readKeys(KEY_FAVORITES);
    }

    /** The app keys stored under the preference, one a line. */
    private List<ComponentKey> readKeys(String preference) {
        List<ComponentKey> keys = new ArrayList<>();
        String stored = preferences.getString(preference, "");
        for (String flat : stored.split("\n")) {
            if (flat.isEmpty()) continue;
            ComponentKey key = ComponentKey.unflatten(flat);
            if (key != null && !keys.contains(key)) keys.add(key);
        }
        return keys;
    }

    public boolean isFavorite(ComponentKey key) {
        return favoriteKeys().contains(key);
    }

    public void setFavorite(ComponentKey key, boolean favorite) {
        List<ComponentKey> keys = favoriteKeys();
        if (favorite == keys.contains(key)) return;
        if (favorite) keys.add(key); else keys.remove(key);
        saveFavorites(keys);
    }

    /** Moves the favorite at index {@code from} to index {@code to} (indices into {@link #getFavorites()}). */
    public void moveFavorite(int from, int to) {
        List<App> favorites = getFavorites();
        if (from < 0 || to < 0 || from >= favorites.size() || to >= favorites.size() || from == to) return;
        App moved = favorites.remove(from);
        favorites.add(to, moved);
        List<ComponentKey> keys = new ArrayList<>();
        for (App app : favorites) keys.add(app.key);
        saveFavorites(keys);
    }

    private void saveFavorites(List<ComponentKey> keys) {
        preferences.edit().putString(KEY_FAVORITES, join(keys)).apply();
        runOnMain(this::updateFavorites);
    }

    /** Shows the app under the given name, or under its own again for null; the list reloads. */
    public void setLabel(ComponentKey key, String label) {
        SharedPreferences.Editor editor = preferences.edit();
        if (label != null) {
            editor.putString(KEY_APP_LABEL_PREFIX + key.flatten(), label);
        } else {
            editor.remove(KEY_APP_LABEL_PREFIX + key.flatten());
        }
        editor.apply();
        reloadInBackground();
    }

    private void reloadInBackground() {
        new Thread(this::reload).start();
    }

    private static String join(List<ComponentKey> keys) {
        StringBuilder builder = new StringBuilder();
        for (ComponentKey key : keys) {
            if (builder.length() > 0) builder.append('\n');
            builder.append(key.flatten());
        }
        return builder.toString();
    }

    /** Starts the app's main activity; false if it could not be started. */
    public boolean launch(ComponentKey key, View source) {
        Rect bounds = null;
        Bundle options = null;
        if (source != null) {
            int[] location = new int[2];
            source.getLocationOnScreen(location);
            bounds = new Rect(location[0], location[1],
                    location[0] + source.getWidth(), location[1] + source.getHeight());
            options = android.app.ActivityOptions.makeScaleUpAnimation(
                    source, 0, 0, source.getWidth(), source.getHeight()).toBundle();
        }
        try {
            if (launcherApps != null) {
                launcherApps.startMainActivity(key.componentName, key.user, bounds, options);
                return true;
            }
        } catch (SecurityException | ActivityNotFoundException | IllegalStateException e) {
            Logging.logger.log("startMainActivity failed for " + key + ": " + e);
        }
        Intent intent = Intent.makeMainActivity(key.componentName)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        intent.setSourceBounds(bounds);
        try {
            context.startActivity(intent, options);
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            Logging.logger.log("launch failed for " + key + ": " + e);
            return false;
        }
    }

    /**
     * Tells the listeners which apps left, changed (by label, or left: the home page takes their rows away) and came
     * with a reload, then brings the favorites list up to date with the new apps.
     */
    private void notifyAppsChanged(List<App> previous, List<App> current) {
        Set<App> removed = new LinkedHashSet<>();
        Set<App> changed = new LinkedHashSet<>();
        Set<App> added = new LinkedHashSet<>(current);
        for (App old : previous) {
            App now = null;
            for (App app : current) {
                if (app.key.equals(old.key)) {
                    now = app;
                    break;
                }
            }
            if (now == null) {
                removed.add(old);
                changed.add(old);
            } else {
                added.remove(now);
                if (!now.label.equals(old.label)) changed.add(now);
            }
        }
        runOnMain(() -> {
            for (AppChangeListener listener : new ArrayList<>(observers.items)) {
                listener.onAppsChanged(removed, changed, added);
            }
            updateFavorites();
        });
    }

    /** The apps' icons changed (another icon pack): the listeners show every app again. */
    public void notifyIconsChanged() {
        Set<App> changed = new LinkedHashSet<>(getApps());
        runOnMain(() -> {
            for (AppChangeListener listener : new ArrayList<>(observers.items)) {
                listener.onAppsChanged(Collections.<App>emptySet(), changed, Collections.<App>emptySet());
            }
        });
    }

    /** Makes the favorites list show the stored favorites that are installed, and tells the listeners if it changed. */
    private void updateFavorites() {
        List<App> oldItems = new ArrayList<>();
        for (App app : favorites) oldItems.add(app);
        List<App> newItems = getFavorites();
        if (oldItems.equals(newItems)) return;
        favorites.setItems(newItems);
        List<App> removed = new ArrayList<>(oldItems);
        removed.removeAll(newItems);
        List<App> added = new ArrayList<>(newItems);
        added.removeAll(oldItems);
        for (AppChangeListener listener : new ArrayList<>(observers.items)) {
            listener.onAppListChanged(favorites, oldItems, newItems, removed, added, false);
            // the home page remakes the rows of the favorites that left, now that the list holds the new ones
            if (!removed.isEmpty()) {
                listener.onAppsChanged(Collections.<App>emptySet(), new LinkedHashSet<>(removed), Collections.<App>emptySet());
            }
        }
        syncFavoritesFeed();
    }

    /**
     * Keeps the favorites and the launcher's favorites feed (what the app options and the favorites editor change) the
     * same: the feed holds the stored items of the favorites, and a change of the feed becomes the favorites. An app the
     * options put into the hidden apps' feed is hidden (or shown again when it leaves it).
     */
    public void linkFavoritesFeed(FeedManager feeds, ItemStore store) {
        favoritesFeed = feeds.rootFeed;
        hiddenFeed = feeds.preferenceStore;
        itemStore = store;
        feeds.addListener(new BatchCallback() {
            @Override
            public void onFeedChanged(ConfigState feed, List oldItems, List newItems, java.util.Collection addedItems,
                                      java.util.Collection removedItems, boolean isFinal, boolean silent) {
                if (feed == favoritesFeed && !syncingFeed) runOnMain(() -> takeFeedApps(oldItems, newItems));
                if (feed == hiddenFeed) runOnMain(() -> takeHiddenApps(addedItems, removedItems));
            }

            @Override
            public void onPackageChanged(Set added, Set updated, Set removed) {
                runOnMain(AppListRepository.this::syncFavoritesFeed);
            }
        });
        runOnMain(this::syncFavoritesFeed);
    }

    /** The item store's item of the app, or null while the store does not hold it. */
    public static ColorItem storedItem(ItemStore store, ComponentKey key) {
        return appItem(store.getItemsMatching(new LauncherHost(key.componentName.getPackageName(), key.user)), key);
    }

    private static ColorItem appItem(Iterable<?> items, ComponentKey key) {
        for (Object item : items) {
            if (item instanceof ColorItem && ((ColorItem) item).appKey().equals(key)) return (ColorItem) item;
        }
        return null;
    }

    /**
     * Puts the stored items of the favorites in the feed, in their order (the feed's own item of an app the store does
     * not hold yet stays); its other items (shortcuts) stay after them.
     */
    private void syncFavoritesFeed() {
        if (favoritesFeed == null) return;
        List<Object> items = new ArrayList<>();
        for (ComponentKey key : favoriteKeys()) {
            ColorItem item = storedItem(itemStore, key);
            if (item == null) item = appItem(favoritesFeed.items, key);
            if (item != null) items.add(item);
        }
        for (Object item : favoritesFeed.items) {
            if (!(item instanceof ColorItem)) items.add(item);
        }
        if (items.equals(favoritesFeed.items)) return;
        syncingFeed = true;
        try {
            favoritesFeed.updateItems(items, false);
        } finally {
            syncingFeed = false;
        }
    }

    /** The hidden apps' feed changed: the apps it took in are hidden, those it let go are shown again. */
    private void takeHiddenApps(java.util.Collection<?> added, java.util.Collection<?> removed) {
        for (Object item : added) {
            if (item instanceof ColorItem) setHidden(((ColorItem) item).appKey(), true);
        }
        for (Object item : removed) {
            if (item instanceof ColorItem) setHidden(((ColorItem) item).appKey(), false);
        }
    }

    /** The feed changed: its apps become the favorites; the favorites that it did not hold stay after them. */
    private void takeFeedApps(List<?> oldItems, List<?> feedItems) {
        List<ComponentKey> keys = new ArrayList<>();
        for (Object item : feedItems) {
            if (item instanceof ColorItem) keys.add(((ColorItem) item).appKey());
        }
        for (ComponentKey key : favoriteKeys()) {
            if (!keys.contains(key) && appItem(oldItems, key) == null) keys.add(key);
        }
        if (!keys.equals(favoriteKeys())) saveFavorites(keys);
    }

    private void runOnMain(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            mainHandler.post(action);
        }
    }

    /** Reloads the list when a package of the current user is added, changed or removed. */
    private final class PackageCallback extends LauncherApps.Callback {
        private void changed(UserHandle user) {
            if (Process.myUserHandle().equals(user)) reloadInBackground();
        }

        @Override public void onPackageRemoved(String packageName, UserHandle user) { changed(user); }
        @Override public void onPackageAdded(String packageName, UserHandle user) { changed(user); }
        @Override public void onPackageChanged(String packageName, UserHandle user) { changed(user); }
        @Override public void onPackagesAvailable(String[] packageNames, UserHandle user, boolean replacing) { changed(user); }
        @Override public void onPackagesUnavailable(String[] packageNames, UserHandle user, boolean replacing) { changed(user); }
    }
}
