/*
 * Serves several look-settings preference rows from one class: actionId, fixed at construction,
 * selects the branch in both the click and the toggle callbacks. Click branches either launch the
 * wallpaper collection activity from the tapped view or post a theme, font, dark-text,
 * look-settings or changelog job to a host. Toggle branches notify theme settings or store the new
 * state in appearance.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;

/**
 * Listener implementations for settings screen actions.
 */
public final class SettingsActionHandler implements PreferenceClickListener, PreferenceToggleListener {
    /**
     * For clicks, 0 to 4 each select a distinct action and any other value shows the changelog;
     * for toggles, 0 notifies theme settings and any other value updates appearance.
     */
    public final /* synthetic */ int actionId;
    public final /* synthetic */ LookSettingsScreen2 host;

    public /* synthetic */ SettingsActionHandler(LookSettingsScreen2 lookSettingsScreen2, int i) {
        this.actionId = i;
        this.host = lookSettingsScreen2;
    }

    @Override // PreferenceClickListener
    public final void onAction(PreferenceHolder2 preferenceHolder2) {
        int i = this.actionId;
        LookSettingsScreen2 lookSettingsScreen2 = this.host;
        switch (i) {
            case 0:
                // The tapped view is passed as the launch anchor.
                View anchorView = preferenceHolder2.view;
                String event = "menu_open_wallpaper";
                Analytics2.logEvent(lookSettingsScreen2.analytics, event);
                WallpaperCollectionActivity.Companion.getClass();
                Context context = lookSettingsScreen2.appContext;
                Intent intent = new Intent(context, (Class<?>) WallpaperCollectionActivity.class);
                BlankCheck.launchFromView(context, intent, anchorView);
                return;
            case 1:
                ScreenDependencies themeEnvironment = lookSettingsScreen2.screenDeps;
                ThemeSource themeSource = themeEnvironment.themeSource;
                SharedPreferences sharedPreferences = themeEnvironment.preferences;
                AppHost appHost = themeEnvironment.appHost;
                // A new switcher is built on each click from the screen's current theme source,
                // preferences and host.
                ThemeModeSwitcher themeModeSwitcher = new ThemeModeSwitcher(appHost, themeSource, sharedPreferences);
                AppHost appHost2 = (AppHost) themeModeSwitcher.host;
                DialogHelper2.post(appHost2, new ThemeColorDispatcher(22, themeModeSwitcher));
                return;
            case 2:
                FontManager fontManager = lookSettingsScreen2.settingsHost.fontManager;
                // Forces a NullPointerException here if fontManager is null, before the job is
                // built.
                fontManager.getClass();
                AppHost dialogHost = lookSettingsScreen2.host;
                FontDialogJob fontDialogJob = new FontDialogJob(fontManager, dialogHost);
                DialogHelper2.post(dialogHost, fontDialogJob);
                return;
            case 3:
                DarkThemeController darkThemeController = lookSettingsScreen2.lookPresenter;
                dralalio.launcher.theming.ThemeController themeController = darkThemeController.themeSettings;
                String str = "dralalio.launcher.key.DARK_TEXT_MODE";
                // Reads the stored dark-text mode, defaulting to 0 when the key is absent, so the
                // task starts from the current value.
                int i4 = themeController.preferences.getInt(str, 0);
                DarkTextModeTask darkTextModeTask = new DarkTextModeTask(i4, darkThemeController, themeController);
                DialogHelper2.post(darkThemeController.dispatcher, darkTextModeTask);
                return;
            case 4:
                DialogHelper2.post(lookSettingsScreen2.host, new LookSettingsJob(lookSettingsScreen2));
                return;
            default:
                // Reached for any actionId outside 0 to 4, including negative values.
                DialogHelper2.showDialog(lookSettingsScreen2.host, new ChangelogDialogLambda(lookSettingsScreen2, 0));
                return;
        }
    }

    @Override // PreferenceToggleListener
    public final boolean onToggle(boolean z) {
        int i = this.actionId;
        LookSettingsScreen2 lookSettingsScreen2 = this.host;
        switch (i) {
            case 0:
                dralalio.launcher.theming.ThemeController tintSettings = lookSettingsScreen2.lookPresenter.themeSettings;
                // The toggle state z is ignored in this branch; theme settings are only told to
                // re-read.
                tintSettings.notifyChanged();
                return true;
            default:
                Appearance appearance = lookSettingsScreen2.appearance;
                // Stores the new switch state before apply so apply sees it; both branches return
                // true.
                appearance.enabled = z;
                appearance.apply();
                return true;
        }
    }
}
