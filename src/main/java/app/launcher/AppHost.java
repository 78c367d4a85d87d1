package app.launcher;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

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

    /** Shows the message (a dialog builder, such as a BackupNotice) to the user as a dialog over the activity in front. */
    public void showMessage(Object message) {
        postMessage(message);
    }

    /** Shows the message like showMessage; the handle it gives (the dialog, null when none is shown) takes it away again. */
    public Object postMessage(Object message) {
        DialogScope dialog = AppHostDialogsKt.newDialog(this, message);
        if (dialog != null) {
            new Handler(Looper.getMainLooper()).post(dialog::show);
        }
        return dialog;
    }

    /** Closes the dialog postMessage showed (handle); animate is how it leaves, which the dialog decides. */
    public void dismissMessage(Object handle, boolean animate) {
        if (handle instanceof DialogBuilder) {
            DialogBuilder dialog = (DialogBuilder) handle;
            new Handler(Looper.getMainLooper()).post(() -> dialog.close(DialogResult.NEUTRAL, null));
        }
    }
}
