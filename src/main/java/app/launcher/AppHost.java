package app.launcher;

import android.app.Activity;

public class AppHost {
    /** Follows the activity in front, which the host shows its dialogs in (see AppHostDialogs.kt). */
    public ActivityTracker activityTracker;

    public AppHost() {
    }

    public AppHost(ActivityTracker activityTracker) {
        this.activityTracker = activityTracker;
    }

    /** Who hears the updates the host publishes (functions of one argument, or Runnables). */
    public final java.util.List<Object> collectors = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** Publishes an update (such as Categories.Update) to the collectors. */
    public void launchCollection(Object update) {
        for (Object collector : collectors) {
            DialogBuilder.invoke(collector, update, null);
        }
    }

    /** The activity in front that dialogs are shown in, or null when none of the app's activities is. */
    public Activity getActivity() {
        ActivityTracker tracker = activityTracker;
        return tracker != null ? tracker.getResumedActivity() : null;
    }

    /** Shows the message (a BackupNotice, or any text) to the user over the activity in front. */
    public void showMessage(Object message) {
        postMessage(message);
    }

    /** Shows the message like showMessage; the handle it gives takes it away again (dismissMessage). */
    public Object postMessage(Object message) {
        final java.util.concurrent.atomic.AtomicReference<android.widget.Toast> handle = new java.util.concurrent.atomic.AtomicReference<>();
        final Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> {
                String text = message instanceof BackupNotice ? ((BackupNotice) message).text(activity) : String.valueOf(message);
                android.widget.Toast toast = android.widget.Toast.makeText(activity, text, android.widget.Toast.LENGTH_LONG);
                handle.set(toast);
                toast.show();
            });
        }
        return handle;
    }

    /** Takes away the message postMessage showed (handle); animate is how the toast leaves, which it always does. */
    public void dismissMessage(Object handle, boolean animate) {
        if (handle instanceof java.util.concurrent.atomic.AtomicReference) {
            final Object toast = ((java.util.concurrent.atomic.AtomicReference<?>) handle).get();
            final Activity activity = getActivity();
            if (toast instanceof android.widget.Toast && activity != null) {
                activity.runOnUiThread(((android.widget.Toast) toast)::cancel);
            }
        }
    }
}
