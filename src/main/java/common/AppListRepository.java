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
import java.util.List;
import java.util.Locale;

/**
 * Loads the launchable activities of the current user from LauncherApps, sorted by label, and keeps the favorites and
 * the apps hidden from the list.
 */
public final class AppListRepository implements AppCatalog {
    public static final String KEY_FAVORITES = "dralalio.launcher.key.FAVORITES";
    public static final String KEY_HIDDEN_APPS = "dralalio.launcher.key.HIDDEN_APPS";

    /** One launchable activity. */
    public static final class App {
        public final ComponentKey key;
        public final String label;
        /** The letter the alphabet scrollbar files the app under ("#" for anything but a letter). */
        public final String section;

        public App(ComponentKey key, String label) {
            this.key = key;
            this.label = label;
            this.section = sectionOf(label);
        }

        @Override
        public String toString() {
            return label;
        }
    }

    /** Told on the main thread when the apps or the favorites changed. */
    public interface Observer {
        void onAppsChanged(AppListRepository repository);
    }

    /** The registered observers. */
    public static final class Observers {
        final ArrayList<Observer> items = new ArrayList<>();

        public void register(Observer observer) {
            if (!items.contains(observer)) items.add(observer);
        }

        public void unregister(Observer observer) {
            items.remove(observer);
        }
    }

    public final Context context;
    public final SharedPreferences preferences;
    public final LauncherApps launcherApps;
    public final Observers observers = new Observers();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private List<App> apps = Collections.emptyList();
    private boolean loaded;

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
        for (LauncherActivityInfo info : infos) {
            ComponentName component = info.getComponentName();
            if (component.getPackageName().equals(ownPackage)) continue;
            CharSequence label = info.getLabel();
            loadedApps.add(new App(new ComponentKey(component, info.getUser()),
                    label != null ? label.toString().trim() : component.getPackageName()));
        }
        final Collator collator = Collator.getInstance();
        Collections.sort(loadedApps, (a, b) -> {
            int bySection = compareSections(a.section, b.section);
            if (bySection != 0) return bySection;
            int byLabel = collator.compare(a.label, b.label);
            return byLabel != 0 ? byLabel : a.key.componentName.compareTo(b.key.componentName);
        });
        synchronized (this) {
            apps = Collections.unmodifiableList(loadedApps);
            loaded = true;
        }
        notifyObservers();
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

    /** The apps the list shows: all but the hidden ones. */
    public List<App> getVisibleApps() {
        List<ComponentKey> hidden = hiddenKeys();
        List<App> visible = new ArrayList<>();
        for (App app : getApps()) {
            if (!hidden.contains(app.key)) visible.add(app);
        }
        return visible;
    }

    public List<ComponentKey> hiddenKeys() {
        return readKeys(KEY_HIDDEN_APPS);
    }

    public boolean isHidden(ComponentKey key) {
        return hiddenKeys().contains(key);
    }

    public void setHidden(ComponentKey key, boolean hidden) {
        List<ComponentKey> keys = hiddenKeys();
        if (hidden == keys.contains(key)) return;
        if (hidden) keys.add(key); else keys.remove(key);
        saveKeys(KEY_HIDDEN_APPS, keys);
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
        saveKeys(KEY_FAVORITES, keys);
    }

    private void saveKeys(String preference, List<ComponentKey> keys) {
        StringBuilder builder = new StringBuilder();
        for (ComponentKey key : keys) {
            if (builder.length() > 0) builder.append('\n');
            builder.append(key.flatten());
        }
        preferences.edit().putString(preference, builder.toString()).apply();
        notifyObservers();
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

    private void notifyObservers() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ArrayList<Observer> copy = new ArrayList<>(observers.items);
            for (Observer observer : copy) observer.onAppsChanged(this);
        } else {
            mainHandler.post(this::notifyObservers);
        }
    }

    /** Reloads the list when a package of the current user is added, changed or removed. */
    private final class PackageCallback extends LauncherApps.Callback {
        private void changed(UserHandle user) {
            if (Process.myUserHandle().equals(user)) new Thread(AppListRepository.this::reload).start();
        }

        @Override public void onPackageRemoved(String packageName, UserHandle user) { changed(user); }
        @Override public void onPackageAdded(String packageName, UserHandle user) { changed(user); }
        @Override public void onPackageChanged(String packageName, UserHandle user) { changed(user); }
        @Override public void onPackagesAvailable(String[] packageNames, UserHandle user, boolean replacing) { changed(user); }
        @Override public void onPackagesUnavailable(String[] packageNames, UserHandle user, boolean replacing) { changed(user); }
    }
}
