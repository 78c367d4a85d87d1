/*
 * Backs the app list screen by building an AppListStore from dependencies pulled out of the root
 * scope, keeping the latest SettingsScreen state and forwarding each ScreenUpdate to an optional
 * host. Titles seen in updates are sent to ShortcutFormatter.recordRecent. recentPackages
 * remembers which titles were already sent, so each one goes out once. onCleared releases the
 * store, which ties the store's lifetime to this view model's.
 */
package app.launcher;

import android.app.Application;

import java.util.LinkedHashSet;

public final class AppListViewModel extends ViewModelBase implements ScreenHost, KoinAware {
    public ScreenHost host;
    public SettingsScreen state;
    public static final AppListViewModelCompanion Companion = new AppListViewModelCompanion();
    public final LinkedHashSet recentPackages = new LinkedHashSet();
    public final Analytics settings;
    public final AppListStore store;

    @Override
    public final Koin getKoin() {
        return MemberProvider.instance();
    }

    public AppListViewModel(Application application) {
        // These are shared statics, set again on every construction, so any reader of
        // AppListLimits sees 2 and 4 once one instance exists.
        AppListLimits.minItems = 2;
        AppListLimits.maxItems = 4;
        IconShapeDependencies iconShapeDependencies = (IconShapeDependencies) MemberProvider.instance().scopeRegistry.rootScope
                .get(null, ClassReflection.kotlinClassOf(IconShapeDependencies.class), null);
        this.settings = (Analytics) MemberProvider.instance().scopeRegistry.rootScope
                .get(null, ClassReflection.kotlinClassOf(Analytics.class), null);
        this.store = new AppListStore(iconShapeDependencies.settings, iconShapeDependencies.repository, iconShapeDependencies.shape, iconShapeDependencies.scope, iconShapeDependencies.executor, iconShapeDependencies.clock, iconShapeDependencies.analytics, iconShapeDependencies.listener);
        // Until the first update arrives, the state is the store itself, so state is not null
        // after construction.
        this.state = this.store;
    }

    @Override
    public final void onStateUpdate(ScreenUpdate update) {
        this.state = (SettingsScreen) update.settings;
        ScreenHost screenHost = this.host;
        if (screenHost != null) {
            screenHost.onStateUpdate(update);
        }
        String title = ((SettingsScreen) update.settings).getTitle();
        // A null title or one already in the set stops here. The host has been notified either
        // way, and each distinct title is recorded at most once per view model.
        if (title == null || this.recentPackages.contains(title)) {
            return;
        }
        this.recentPackages.add(title);
        ShortcutFormatter.recordRecent(this.settings, title);
    }

    @Override
    public final void onCleared() {
        this.store.release();
    }
}
