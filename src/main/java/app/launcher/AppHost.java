package app.launcher;

import android.app.Activity;

/** AppHost. */
public class AppHost {
    // NOTE !! incompatible types: AppHost cannot be converted to FlowHost | app/launcher/AssistantConfig.java:188  ViewNode node = ((FlowHost) host).onStop();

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
}
