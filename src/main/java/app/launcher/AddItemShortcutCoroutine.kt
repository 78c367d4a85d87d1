/*
 * Shows the add-item prompt and waits for an answer, asking once more if none comes back; a
 * positive answer posts the confirmation event and adds the item.
 */
package app.launcher

import dralalio.launcher.shortcut.AddItemActivity

object AddItemShortcutCoroutine {
    suspend fun showAddItemShortcut(activity: AddItemActivity) {
        val startTime = System.currentTimeMillis()
        var result: DialogResult? = (activity.stateHolder as FlowHost).awaitDialogHost(IconCollector(18, activity))
        // A neutral answer given within a second does not count; the prompt is shown again.
        if (result == DialogResult.NEUTRAL) {
            if (startTime.isWithin(1000)) result = null
        }
        if (result == null) result = (activity.stateHolder as FlowHost).awaitDialogHost(IconCollector(18, activity))
        if (result == DialogResult.POSITIVE) {
            DialogHelper2.post(activity.stateHolder, AddItemEvents.confirmed)
            AddItemActivity.addItem(activity)
        }
        // Reached on every path, so the activity closes whatever the answer.
        activity.finish()
    }
}
