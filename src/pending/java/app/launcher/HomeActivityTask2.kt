/*
 * Waits for the launcher's activity and, only if it is a HomeActivity whose main handle is a
 * QuickReplyPopup, starts the reply popup task.
 */
package app.launcher

import dralalio.launcher.ui.HomeActivity
import kotlinx.coroutines.launch

internal suspend fun BaseLauncherActivity.homeActivityTask2(launcherActivityHost: VersionDb) {
    val activityLa = (this.launcher as AppLauncher).awaitActivity();
    val activity = activityLa.get();

    if(activity !is HomeActivity)
        return;

    val receiver = activity.mainHandle as? QuickReplyPopup ?: return;

    // The function returns without waiting for this launched task.
    receiver.scope.launch {
        receiver.replyPopupTask(launcherActivityHost);
    };
}
