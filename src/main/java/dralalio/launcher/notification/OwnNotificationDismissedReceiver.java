/*
 * Handles two broadcast actions. For "changelog_notification_dismissed" it stores a fixed
 * changelog version code in the app settings preferences. For "deactivate_morning_mode" it asks
 * the Sorter to turn morning mode off. Each service is resolved by class from the Koin root scope
 * only after the app has been initialized, and any other action is ignored.
 */
package dralalio.launcher.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import app.launcher.AppInitializer;
import app.launcher.AppSettings;
import app.launcher.AsyncBuilderKt;
import app.launcher.ClassKey;
import app.launcher.KoinAware;
import app.launcher.Koin;
import app.launcher.Sorter;

import common.Companion;

public final class OwnNotificationDismissedReceiver extends BroadcastReceiver implements KoinAware {

    @Override
    public final Koin getKoin() {
        return AsyncBuilderKt.getKoinInstance();
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (context == null) return;

        // Runs before the action is read, so initialization happens even when the action turns out
        // to be absent or unknown.
        AppInitializer.init(context);

        final String action = intent != null ? intent.getAction() : null;
        // A null intent and an intent without an action both end here with nothing changed.
        if (action == null) return;

        // Actions that match neither case fall through the switch with no effect.
        switch (action) {
            case "changelog_notification_dismissed":
                final AppSettings appSettings = (AppSettings) AsyncBuilderKt.getKoinInstance().registry.rootScope
                        .get(null, ClassKey.of(AppSettings.class), null);
                // Remember the changelog version as already shown
                final SharedPreferences.Editor editor = appSettings.preferences.edit();
                // Stores the constant 1201, and apply() writes it in the background without
                // blocking the receiver.
                editor.putInt("dralalio.launcher.key.CHANGELOG_VERSION_CODE", 1201);
                editor.apply();
                break;
            case "deactivate_morning_mode":
                final Sorter sorter = (Sorter) AsyncBuilderKt.getKoinInstance().registry.rootScope
                        .get(null, ClassKey.of(Sorter.class), null);
                sorter.deactivateMorningMode();
                break;
        }
    }

    public static final Companion Companion = new Companion();
}
