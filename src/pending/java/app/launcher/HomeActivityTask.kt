/*
 * Starts a LauncherTask for the activity and appearance on the session events of its state holder.
 */
package app.launcher

import dralalio.launcher.ui.HomeActivity

suspend fun HomeActivityTask(activity: HomeActivity, appearance: Appearance) {
  val sessionEvents = (activity.getStateHolder() as ActivityResultBridge).sessionEvents
  sessionEvents.start(LauncherTask(activity, 4, appearance))
}
