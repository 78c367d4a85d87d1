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
                View anchorView = preferenceHolder2.view;
                String event = "menu_open_wallpaper";
                Analytics2.logEvent(lookSettingsScreen2.analytics, event);
                WallpaperCollectionActivity.Companion.getClass();
                Context context = lookSettingsScreen2.context;
                Intent intent = new Intent(context, (Class<?>) WallpaperCollectionActivity.class);
                BlankCheck.launchFromView(context, intent, anchorView);
                return;
            case 1:
                ThemeEnvironment themeEnvironment = lookSettingsScreen2.themeEnvironment;
                ThemeSource themeSource = themeEnvironment.themeSource;
                SharedPreferences sharedPreferences = themeEnvironment.preferences;
                AppHost appHost = themeEnvironment.appHost;
                ThemeModeSwitcher themeModeSwitcher = new ThemeModeSwitcher(appHost, themeSource, sharedPreferences);
                AppHost appHost2 = (AppHost) themeModeSwitcher.host;
                ((FlowHost) appHost2).post(new ThemeColorDispatcher(22, themeModeSwitcher));
                return;
            case 2:
                FontManager fontManager = (FontManager) lookSettingsScreen2.fontManager;
                TitleText title = lookSettingsScreen2.fontTitle;
                fontManager.getClass();
                DialogEvent event2 = new DialogEvent(fontManager, title);
                FontDialogJob fontDialogJob = new FontDialogJob(fontManager, event2, null);
                CoroutineLauncher.launch(fontManager.scope, null, fontDialogJob, 3);
                return;
            case 3:
                DarkThemeController darkThemeController = lookSettingsScreen2.darkThemeController;
                dralalio.launcher.theming.ThemeController themeController = darkThemeController.themeSettings;
                String str = "dralalio.launcher.key.DARK_TEXT_MODE";
                int i4 = themeController.preferences.getInt(str, 0);
                DarkTextModeTask darkTextModeTask = new DarkTextModeTask(i4, darkThemeController, themeController);
                ((FlowHost) darkThemeController.dispatcher).post(darkTextModeTask);
                return;
            case 4:
                CoroutineLauncher.launch(lookSettingsScreen2.scope, null, new LookSettingsJob(lookSettingsScreen2, null), 3);
                return;
            default:
                BlankCheck.showReleaseNotes(lookSettingsScreen2.activityContext, new ChangelogDialogLambda(lookSettingsScreen2, 0));
                return;
        }
    }

    @Override // PreferenceToggleListener
    public final boolean onToggle(boolean z) {
        int i = this.actionId;
        LookSettingsScreen2 lookSettingsScreen2 = this.host;
        switch (i) {
            case 0:
                TintSettings tintSettings = lookSettingsScreen2.drawerPanel.tintSettings;
                tintSettings.tintAllAppsAndSearch = z;
                return true;
            default:
                Appearance appearance = lookSettingsScreen2.appearance;
                appearance.enabled = z;
                appearance.apply();
                return true;
        }
    }
}
