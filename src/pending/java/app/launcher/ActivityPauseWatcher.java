package app.launcher;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityPauseWatcher implements Application.ActivityLifecycleCallbacks {
    public Activity activity;
    public final int activityHash;
    public Object pendingTarget;
    public boolean started = false;
    public boolean destroyed = false;
    public boolean done = false;

    public ActivityPauseWatcher(Activity activity) {
        this.activity = activity;
        this.activityHash = activity.hashCode();
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        if (this.activity == activity) {
            this.activity = null;
            this.destroyed = true;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        // Acts once, only for the same destroyed-but-never-started activity still holding the expected token.
        if (this.destroyed && !this.done && !this.started) {
            Object expectedToken = this.pendingTarget;
            try {
                Object activityClientRecord = RecreateReflection.activityTokenField.get(activity);
                if (activityClientRecord == expectedToken && activity.hashCode() == this.activityHash) {
                    Object activityThread = RecreateReflection.activityInstanceField.get(activity);
                    RecreateReflection.mainHandler.postAtFrontOfQueue(new RankingTask(activityThread, activityClientRecord, 3));
                } else {
                    return;
                }
            } catch (Throwable ignored) {
                return;
            }
            this.done = true;
            this.pendingTarget = null;
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        if (this.activity == activity) {
            this.started = true;
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
