/*
 * Click handler for the access-denied screen that picks one of two background tasks by the action
 * code given at construction. Both tasks are launched in a coroutine scope obtained from the
 * activity, each task receiving that activity.
 */
package app.launcher;

import android.view.View;

import dralalio.launcher.ui.AccessDeniedActivity;

public final class AccessDeniedClickListener implements View.OnClickListener {
    public final int action;
    public final AccessDeniedActivity activity;

    public AccessDeniedClickListener(AccessDeniedActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        AccessDeniedActivity activity = this.activity;
        switch (action) {
            case 0:
                AccessDeniedActivityCompanion companion = AccessDeniedActivity.Companion;
                CoroutineHelpers.launchIn(LifecycleScopes.getScope(activity), null, new AccessDeniedTask(activity, null), 3);
                break;
            // Every action other than 0 goes to the fallback task.
            default:
                AccessDeniedActivityCompanion companion2 = AccessDeniedActivity.Companion;
                CoroutineHelpers.launchIn(LifecycleScopes.getScope(activity), null, new AccessDeniedFallbackTask(activity, null), 3);
                break;
        }
    }
}
