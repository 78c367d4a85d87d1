package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.app.NotificationManagerCompat;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlinx.coroutines.CoroutineScope;

/**
 * The notification settings and state the launcher shows: whether the app may read notifications (and so media
 * sessions), the preview and batching preferences, the current notification group of each app, and the listeners
 * told of changes.
 */
public final class CallbackImpl extends NotificationHostImpl implements Host {
    public final Context context;
    public final SharedPreferences preferences;
    public final ActivityRef activityRef;
    public final CoroutineScope scope;
    public final TaskQueue listeners = new TaskQueue();
    /** The current notification group of each app (its host); the notification listener keeps it. */
    public final Map<LauncherHost, NotificationEntry2> groups = new ConcurrentHashMap<>();
    /** Whether notification texts are shown in previews. */
    public boolean showPreviews;

    public CallbackImpl(Context context, SharedPreferences preferences, ActivityRef activityRef, CoroutineScope scope) {
        this.context = context;
        this.preferences = preferences;
        this.activityRef = activityRef;
        this.scope = scope;
        this.showPreviews = preferences.getBoolean("dralalio.launcher.key.NOTIFICATION_PREVIEWS", true);
    }

    /** Whether the user granted the launcher notification access. */
    public boolean isEnabled() {
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
    }

    /** Whether media sessions can be followed (this needs notification access). */
    public boolean isAvailable() {
        return isEnabled();
    }

    /** Shows or hides notification texts in the previews, and keeps the choice. */
    public void setShowPreviews(boolean show) {
        showPreviews = show;
        preferences.edit().putBoolean("dralalio.launcher.key.NOTIFICATION_PREVIEWS", show).apply();
    }

    public boolean isBatchingEnabled() {
        return preferences.getBoolean("dralalio.launcher.key.NOTIFICATION_BATCHING_ENABLED", false);
    }

    /** The current notification group of the item's app, or null. */
    public NotificationEntry2 findGroup(LauncherItem item) {
        return groups.get(item.host);
    }
}
