/*
 * Tracks whether notification dots are turned on and whether the notification listener service is
 * connected and allowed in system settings, and passes listener events on to the screen. The dots
 * flag mirrors a shared preference and is reloaded whenever that key changes. A change to that key
 * also re-registers the three notification tips and pushes work for the stored entries into
 * eventQueue. Listener events such as posts, removals and dismissals are wrapped as functions and
 * handed to eventQueue instead of being handled here. onStart hooks this object into the listener,
 * and onStop detaches it.
 */
package app.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import dralalio.launcher.notification.NotificationListener;

import java.util.Map;

public final class NotificationSettings implements SheetCallbacks,
                                                   SharedPreferences.OnSharedPreferenceChangeListener,
                                                   NotificationCallback,
                                                   Host {

    public static final SettingsCompanion Companion = new SettingsCompanion();

    public final Context context;
    public final SharedPreferences preferences;
    public final TaskScope scope;

    /**
     * Owner of the tip registry; it may be null, and then preference changes and listener
     * connection skip re-registering the tips.
     */
    public Counter dotsTarget;
    public final TaskQueue eventQueue;
    public boolean dotsEnabled;
    public boolean needsPrompt;

    public NotificationSettings(Context context, SharedPreferences preferences,
            ActivityRef activityRef, TaskScope scope) {
        this.context = context;
        this.preferences = preferences;
        this.scope = scope;
        this.eventQueue = new TaskQueue();

        // Defaults to false when the preference has never been written.
        this.dotsEnabled = preferences.getBoolean("dralalio.launcher.key.NOTIFICATION_DOTS", false);

        ((ActivityResultBridge) activityRef).getLifecycleStore().listeners.addListener(this);
        preferences.registerOnSharedPreferenceChangeListener(this);

        // needsPermissionPrompt is false only when the listener is disconnected, dots are on and
        // the listener is allowed in settings, and only that case launches the permission check
        // block.
        boolean needed = needsPermissionPrompt();
        this.needsPrompt = needed;
        if (!needed) {
            PermissionCheckBlock block = new PermissionCheckBlock(this, null);
            TaskLauncher.launch(scope, null, block, 3);
        }
    }

    // True only when the listener is connected and also enabled in the system settings.
    public final boolean isActive() {
        NotificationListener.Companion.getClass();
        return NotificationListenerCompanion.getInstance() != null && isListenerEnabledInSettings();
    }

    @Override
    public void onStop() {
        NotificationListener.Companion.getClass();
        // Clears both the static hook and the live listener's store callback, undoing what onStart
        // set.
        NotificationListener.syncCallback = null;
        NotificationListener live = NotificationListenerCompanion.getInstance();
        if (live != null) {
            live.notificationStore.setCallback(null);
            MediaSessionController sc = live.sessionController;
            if (sc == null) sc = null;
            sc.callback = null;
        }
    }

    @Override
    public void postNotification(PackageUser user, NotificationGroup group, boolean refresh) {
        TaskQueue queue = this.eventQueue;
        PostNotificationTask task =
                new PostNotificationTask(user, group, refresh, 2);
        // Packs the arguments into a task and hands it to eventQueue rather than touching the
        // screen here.
        queue.process((kotlin.jvm.functions.Function1) task);
    }

    @Override
    public void onStart() {
        NotificationListener.Companion.getClass();
        // Set statically before the live check, so this object is recorded even when no listener
        // instance is connected yet.
        NotificationListener.syncCallback = this;
        NotificationListener live = NotificationListenerCompanion.getInstance();
        if (live != null) {
            live.attachCallback(this);
        }
    }

    // Enabled in the system settings, but the listener is not connected (the system stopped or never bound it).
    public final boolean isBroken() {
        return NotificationListenerCompanion.getInstance() == null && isListenerEnabledInSettings();
    }

    /**
     * Looser than isActive: being connected or being enabled in settings is enough on its own.
     */
    public final boolean isReady() {
        NotificationListener.Companion.getClass();
        return NotificationListenerCompanion.getInstance() != null || isListenerEnabledInSettings();
    }

    public final NotificationGroup findDot(PackageUser user) {
        // With dots off, no group is returned even if the listener holds one.
        if (!this.dotsEnabled) {
            return null;
        }
        NotificationStore store = null;
        NotificationListener.Companion.getClass();
        NotificationListener live = NotificationListenerCompanion.getInstance();
        if (live != null) {
            store = live.notificationStore;
        }
        return store != null ? store.getGroup(user) : null;
    }

    /**
     * Any one of three conditions makes this true: the listener is connected, dots are off, or the
     * listener is not enabled in settings. With dots on and the listener enabled but disconnected,
     * it is false.
     */
    public final boolean needsPermissionPrompt() {
        NotificationListener.Companion.getClass();
        return NotificationListenerCompanion.getInstance() != null ||
               !this.dotsEnabled ||
               !isListenerEnabledInSettings();
    }

    public final boolean isListenerEnabledInSettings() {
    String enabled =
                Settings.Secure.getString(
                        context.getContentResolver(),
                        "enabled_notification_listeners");
        // The secure setting may be absent, which counts as not enabled.
        if (enabled == null) {
            return false;
        }
        ComponentName cn = new ComponentName(context, NotificationListener.class);
        // The setting may list the component in its full or its short flattened form, so both
        // forms are checked.
        return BlankCheck.containsEntry(enabled, cn.flattenToString(), false) ||
               BlankCheck.containsEntry(enabled, cn.flattenToShortString(), false);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sp, String key) {
        // Changes to any other key are ignored.
        if (ValueChecks.isEqual(key, "dralalio.launcher.key.NOTIFICATION_DOTS")) {
            this.dotsEnabled = this.preferences.getBoolean("dralalio.launcher.key.NOTIFICATION_DOTS", false);

            Counter target = this.dotsTarget;
            if (target != null) {
                ObserverRegistry ob = target.registry;
                // Re-registers the three notification tips with the target, as onListenerConnected
                // also does.
                ob.register(TipKind.NOTIFICATION_NO_PERMISSION, target);
                ob.register(TipKind.NOTIFICATION_ENABLE_DOTS, target);
                ob.register(TipKind.NOTIFICATION_LISTENER_BROKEN, target);
            }

            boolean need = needsPermissionPrompt();
            this.needsPrompt = need;
            // Same rule as in the constructor: the check block is launched only when no prompt is
            // needed.
            if (!need) {
                PermissionCheckBlock block = new PermissionCheckBlock(this, null);
                TaskLauncher.launch(this.scope, null, block, 3);
            }
            NotificationListener.Companion.getClass();
            NotificationListener live = NotificationListenerCompanion.getInstance();
            // Without a live listener there is no store, and nothing is queued.
            NotificationStore store = live != null ? live.notificationStore : null;
            if (store != null) {
                // Queue a task for every stored entry.
                for (Map.Entry entry : (Iterable<Map.Entry>) store) {
                    LambdaDispatcher task =
                            new LambdaDispatcher(27, entry);
                    this.eventQueue.process((kotlin.jvm.functions.Function1) task);
                }
            }
        }
    }

    // Returns the group's summary for activity items, and only when its priority is above 1.
    public final NotificationSummary findBadge(LauncherItem item) {
        if (!(item instanceof ActivityRequest)) {
            return null;
        }
        // The dot is looked up by the host's package name and user, so it is null whenever dots
        // are off or no listener is connected.
        NotificationGroup group = findDot(new PackageUser(item.host.packageName, item.host.user));
        NotificationSummary found = null;
        if (group != null) {
            NotificationSummary summary = group.getSummary();
            // A summary of priority 1 or lower is dropped, and one of priority 2 is returned.
            if (summary != null && summary.priority > 1) {
                found = summary;
            }
        }
        return found;
    }

    @Override
    public void removeNotification(MediaItemHost host) {
        // Dispatched through eventQueue like the other listener events.
        LambdaDispatcher task = new LambdaDispatcher(28, host);
        this.eventQueue.process((kotlin.jvm.functions.Function1) task);
    }

    @Override
    public void bindHost(MediaItemHost host) {
        // The queued function receives the screen and forwards the host to it as a ViewCallback.
        this.eventQueue.process(screen -> {
            ((ViewCallback) screen).bindHost(host);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public void onNotificationDismissed(NotificationEntry2 entry, int reason) {
        this.eventQueue.process(screen -> {
            ((ViewCallback) screen).onNotificationDismissed(entry, reason);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public void onListenerConnected() {
        // Only recomputes the flag; unlike a preference change, it launches no permission check.
        this.needsPrompt = needsPermissionPrompt();
        Counter target = this.dotsTarget;
        if (target != null) {
            ObserverRegistry ob = target.registry;
            ob.register(TipKind.NOTIFICATION_NO_PERMISSION, target);
            ob.register(TipKind.NOTIFICATION_ENABLE_DOTS, target);
            ob.register(TipKind.NOTIFICATION_LISTENER_BROKEN, target);
        }
    }
}
