/*
 * Ignores plain events and handles an activity action by queuing a TaskRunnable, built with 17 and
 * the callback, on the supplied executor.
 */
package app.launcher;

import android.app.Activity;

public final class ExecutorActionHandler implements ActivityActionHandler {
    @Override // app.launcher.ActivityActionHandler
    public final void onEvent(ActionEvent event) {
    }

    @Override // app.launcher.ActivityActionHandler
    public final void onActivityAction(Activity activity, TaskExecutor executor, ActionCallback callback) {
        executor.execute(new TaskRunnable(17, callback));
    }
}
