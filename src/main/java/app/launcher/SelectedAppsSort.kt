package app.launcher

import android.widget.Toast
import dralalio.launcher.R

/**
 * Sorts the picked apps by the editor's priority (those it suggests first, in its order, then the others as they
 * were) and keeps the order before, to restore; when nothing moves the user is told so.
 */
internal suspend fun IconManagerBase.sortSelectedApps() {
    val before = ArrayList(selectedApps)
    val order = sortAppsWithPriority(ArrayList(before)) as? List<*> ?: before
    val after = ArrayList<LauncherItem>(before.size)
    for (item in order) {
        if (item is LauncherItem && item in before && item !in after) after.add(item)
    }
    for (item in before) {
        if (item !in after) after.add(item)
    }
    if (after == before) {
        pendingOrder = null
        Toast.makeText(context, R.string.apps_already_sorted, Toast.LENGTH_SHORT).show()
        return
    }
    pendingOrder = before
    selectedApps.clear()
    selectedApps.addAll(after)
    notifyAdapter()
}
