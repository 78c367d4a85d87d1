package app.launcher;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

import common.UiUtils;
import dralalio.launcher.R;
import dralalio.launcher.ui.HomeActivity;

/**
 * The rows of the advanced settings: 0 uninstalls the launcher, 1 restarts it, 2 and 3 open the privacy policy and
 * the terms, 4 the analytics page, 5 the app's system info, 6 the changelog, 7 the choice of the home app.
 */
public final class AdvancedSettingsClickHandler implements PreferenceClickListener {
    public final AdvancedSettingsScreen screen;
    public final int action;

    public AdvancedSettingsClickHandler(AdvancedSettingsScreen screen, int action) {
        this.screen = screen;
        this.action = action;
    }

    @Override
    public void onAction(PreferenceHolder2 row) {
        Context context = row.view.getContext();
        switch (action) {
            case 0:
                UiUtils.startActivitySafely(context, new Intent(Intent.ACTION_DELETE,
                        Uri.fromParts("package", context.getPackageName(), null)), row.view);
                return;
            case 1: {
                AlarmManager manager = context.getSystemService(AlarmManager.class);
                if (manager == null) {
                    Toast.makeText(context, R.string.error_unknown, Toast.LENGTH_SHORT).show();
                    return;
                }
                // the home screen starts again shortly after the process has ended
                manager.set(AlarmManager.RTC, System.currentTimeMillis() + 100, PendingIntent.getActivity(context, 15476,
                        new Intent(context, HomeActivity.class), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT));
                System.exit(0);
                return;
            }
            case 2:
                Analytics2.logEvent(screen.analytics, "pref_advanced");
                UrlLauncher.openUrl(context, "https://launcher.example/privacy");
                return;
            case 3:
                Analytics2.logEvent(screen.analytics, "pref_advanced");
                UrlLauncher.openUrl(context, "https://launcher.example/tos");
                return;
            case 4:
                DialogHelper2.showPage(row.view, new AnalyticsConsentLambda(screen.updater, 0));
                return;
            case 5:
                UiUtils.startActivitySafely(context, new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", context.getPackageName(), null)), row.view);
                Analytics2.logEvent(screen.analytics, "pref_app_info");
                return;
            case 6:
                UrlLauncher.openUrl(context, "https://updates.example/releases");
                return;
            default:
                UiUtils.startActivitySafely(context, new Intent(Settings.ACTION_HOME_SETTINGS), row.view);
                Analytics2.logEvent(screen.analytics, "pref_select_home");
        }
    }
}
