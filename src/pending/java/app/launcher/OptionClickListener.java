/*
 * Handles taps on settings entries, with the option number fixed at construction choosing the
 * action. The actions are: queue a task on the settings or updater executor, restart the app
 * through an alarm, open a legal page or the system app-details screen, sort an option list for
 * the main executor, or open the store. Several branches also log an analytics event through the
 * owning page.
 */
package app.launcher;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import dralalio.launcher.R;
import dralalio.launcher.ui.HomeActivity;

import java.util.List;

public final class OptionClickListener implements ClickHandler {
    public final int option;
    public final SettingsPage owner;

    public OptionClickListener(SettingsPage owner, int option) {
        this.option = option;
        this.owner = owner;
    }

    @Override
    public final void onClick(PreferenceHolder2 holder) {
        // Any option outside 0 to 6 falls to the default branch, which opens the store.
        switch (this.option) {
            case 0: {
                SettingsPage settingsPage = this.owner;
                SettingsContext settingsContext = settingsPage.settingsContext;
                // The task runs later on the settings executor, so onClick returns before its work
                // is done.
                ContextTask task = new ContextTask(settingsContext, 5);
                ((TaskExecutor) settingsContext.executor).execute(task);
                return;
            }
            case 1: {
                SettingsPage settingsPage2 = this.owner;
                Context context = settingsPage2.appContext;
                AlarmManager manager = (AlarmManager) SystemServices.get(context, AlarmManager.class);
                // Without an alarm service the app cannot schedule its relaunch, so it stays alive
                // and shows an error toast instead.
                if (manager != null) {
                    // The flag set the PendingIntent gets depends on
                    // PlatformFlags.immutablePendingIntents.
                    int flags = PlatformFlags.immutablePendingIntents ? 335544320 : 268435456;
                    // relaunch the home screen shortly after the process exits
                    manager.set(1, System.currentTimeMillis() + 100,
                            PendingIntent.getActivity(context, 15476, new Intent(context, HomeActivity.class), flags));
                    // The alarm must be set before exiting, because no further code in this
                    // process runs after System.exit.
                    System.exit(0);
                    // This line is unreachable once the JVM halts; the throw only ends the branch
                    // under Java's flow rules.
                    throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
                }
                Toasts.show(context, R.string.error_unknown, context, 0);
                return;
            }
            case 2: {
                SettingsPage settingsPage3 = this.owner;
                Analytics2.logEvent(settingsPage3.analytics, "pref_advanced");
                // Options 2 and 3 log the same event name and differ only in the page they open.
                Intents.openUrl(settingsPage3.appContext, "https://launcher.example/privacy");
                return;
            }
            case 3: {
                SettingsPage settingsPage4 = this.owner;
                Analytics2.logEvent(settingsPage4.analytics, "pref_advanced");
                Intents.openUrl(settingsPage4.appContext, "https://launcher.example/tos");
                return;
            }
            case 4: {
                SettingsPage settingsPage5 = this.owner;
                Updater updater = settingsPage5.updater;
                UpdaterTask task = new UpdaterTask(updater, 0);
                ((TaskExecutor) updater.executor).execute(task);
                return;
            }
            case 5: {
                final View view = holder.view;
                final SettingsPage settingsPage6 = this.owner;
                // The intent's data is a package URI for this app, so the system settings open
                // this app's own details page; the tapped view is passed to startActivitySafely.
                Contexts.startActivitySafely(settingsPage6.appContext, new Intent("android.settings.APPLICATION_DETAILS_SETTINGS").setData(Uri.fromParts("package", "dralalio.launcher", null)), view);
                Analytics2.logEvent(settingsPage6.analytics, "pref_app_info");
                return;
            }
            case 6: {
                final View view = holder.view;
                final SettingsPage settingsPage7 = this.owner;
                // Filtering and sorting happen on the calling thread; only the sorted list, the
                // page and the view are handed to the main executor.
                final List sorted = ListUtils.sorted((Iterable) OptionFilters.filter(((IconPackManager) settingsPage7.iconPackManager).getState().value, settingsPage7.appState, settingsPage7.preferences), new TimeComparator(18));
                ((TaskExecutor) settingsPage7.mainExecutor).execute(new UnitObjectLambda(sorted, settingsPage7, view, 13));
                return;
            }
            default: {
                final View view = holder.view;
                SettingsPage settingsPage8 = this.owner;
                ((SettingsHost) settingsPage8.settingsHost).openStore(view);
                Analytics2.logEvent(settingsPage8.analytics, "pref_select_home");
                return;
            }
        }
    }
}
