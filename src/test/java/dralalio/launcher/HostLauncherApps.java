package dralalio.launcher;

import android.appwidget.AppWidgetProviderInfo;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.IPinItemRequest;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.UserHandle;
import android.provider.Settings;

import java.util.Collections;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLauncherApps;

/**
 * The host's launcher service: Robolectric 4.18.1's LauncherApps shadow does not start activities, so starting an
 * app's main activity goes to the device as Android would send it: the app's launcher intent, in a new task; showing
 * an app's details, the system settings' details screen of its package; and starting an app shortcut, the shortcut's
 * intents, in a new task.
 */
@Implements(LauncherApps.class)
public class HostLauncherApps extends ShadowLauncherApps {
    @Implementation
    protected void startMainActivity(ComponentName component, UserHandle user, Rect sourceBounds, Bundle opts) {
        Intent intent = Intent.makeMainActivity(component)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        intent.setSourceBounds(sourceBounds);
        RuntimeEnvironment.getApplication().startActivity(intent, opts);
    }

    @Implementation
    protected void startAppDetailsActivity(ComponentName component, UserHandle user, Rect sourceBounds, Bundle opts) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", component.getPackageName(), null))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        intent.setSourceBounds(sourceBounds);
        RuntimeEnvironment.getApplication().startActivity(intent, opts);
    }

    @Implementation
    protected void startShortcut(String packageName, String shortcutId, Rect sourceBounds, Bundle opts,
            UserHandle user) {
        LauncherApps.ShortcutQuery query = new LauncherApps.ShortcutQuery().setPackage(packageName)
                .setShortcutIds(Collections.singletonList(shortcutId))
                .setQueryFlags(LauncherApps.ShortcutQuery.FLAG_MATCH_DYNAMIC | LauncherApps.ShortcutQuery.FLAG_MATCH_PINNED);
        List<ShortcutInfo> found = getShortcuts(query, user);
        if (found.isEmpty() || !found.get(0).isEnabled()) {
            throw new ActivityNotFoundException("Shortcut could not be started");
        }
        Intent[] intents = found.get(0).getIntents();
        intents[0].addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intents[0].setSourceBounds(sourceBounds);
        RuntimeEnvironment.getApplication().startActivities(intents, opts);
    }

    @Implementation
    protected void startShortcut(ShortcutInfo shortcut, Rect sourceBounds, Bundle opts) {
        startShortcut(shortcut.getPackage(), shortcut.getId(), sourceBounds, opts, shortcut.getUserHandle());
    }

    /**
     * An installed app publishes a shortcut (as its ShortcutManager would), and the launcher, being the device's home
     * app, may read the apps' shortcuts.
     */
    public static ShortcutInfo publishShortcut(Context context, ComponentName app, String id, String label,
            Intent intent) {
        ShortcutInfo shortcut = shortcutOf(context, app, id, label, intent);
        of(context).addDynamicShortcut(shortcut);
        return shortcut;
    }

    /** An app's shortcut as its ShortcutManager makes it (not yet published); the launcher may read the apps' shortcuts. */
    public static ShortcutInfo shortcutOf(Context context, ComponentName app, String id, String label, Intent intent) {
        Context appContext = new ContextWrapper(context) {
            @Override
            public String getPackageName() {
                return app.getPackageName();
            }
        };
        of(context).setHasShortcutHostPermission(true);
        return new ShortcutInfo.Builder(appContext, id).setShortLabel(label).setActivity(app).setIntent(intent).build();
    }

    private static HostLauncherApps of(Context context) {
        return (HostLauncherApps) org.robolectric.shadow.api.Shadow.extract(context.getSystemService(LauncherApps.class));
    }

    /**
     * An app's request to pin its shortcut (ShortcutManager.requestPinShortcut) or widget
     * (AppWidgetManager.requestPinAppWidget), as the system hands it to the launcher's pin screen. Accepted, it is done
     * and no longer valid; an accepted shortcut is pinned for the launcher, which the system tells of it.
     */
    public static final class PinRequest extends IPinItemRequest.Stub {
        public final ShortcutInfo shortcut;
        public final AppWidgetProviderInfo widget;
        public boolean valid = true;
        /** The options the launcher accepted it with (a widget's id); null until accepted. */
        public Bundle accepted;

        public PinRequest(ShortcutInfo shortcut, AppWidgetProviderInfo widget) {
            this.shortcut = shortcut;
            this.widget = widget;
        }

        /** The intent Android starts the launcher's pin screen with. */
        public Intent intent() {
            return new Intent(shortcut != null ? LauncherApps.ACTION_CONFIRM_PIN_SHORTCUT
                    : LauncherApps.ACTION_CONFIRM_PIN_APPWIDGET).putExtra(LauncherApps.EXTRA_PIN_ITEM_REQUEST,
                    new LauncherApps.PinItemRequest(this, shortcut != null ? LauncherApps.PinItemRequest.REQUEST_TYPE_SHORTCUT
                            : LauncherApps.PinItemRequest.REQUEST_TYPE_APPWIDGET));
        }

        @Override
        public boolean isValid() {
            return valid;
        }

        @Override
        public boolean accept(Bundle options) {
            if (!valid) {
                return false;
            }
            valid = false;
            accepted = options != null ? options : new Bundle();
            if (shortcut != null) {
                org.robolectric.util.ReflectionHelpers.callInstanceMethod(shortcut, "addFlags",
                        org.robolectric.util.ReflectionHelpers.ClassParameter.from(int.class, ShortcutInfo.FLAG_PINNED));
                of(RuntimeEnvironment.getApplication()).addDynamicShortcut(shortcut);
            }
            return true;
        }

        @Override
        public ShortcutInfo getShortcutInfo() {
            return shortcut;
        }

        @Override
        public AppWidgetProviderInfo getAppWidgetProviderInfo() {
            return widget;
        }

        @Override
        public Bundle getExtras() {
            return null;
        }
    }

    /** The app disables one of its shortcuts (as its ShortcutManager's disableShortcuts would). */
    public static void disableShortcut(ShortcutInfo shortcut) {
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(shortcut, "addFlags",
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(int.class, ShortcutInfo.FLAG_DISABLED));
    }
}
