/*
 * Builds search hints from the Sesame recent-apps list: it resolves component names, keeps
 * supported items that exist in the store and are not blacklisted, then submits them.
 */
package app.launcher

import android.content.ComponentName
import ninja.sesame.lib.bridge.v1.SesameFrontend

suspend fun loadRecentApps(launcherViewModel: ItemProvider, viewModelScope: SuspendAction) {
    val itemBlacklist = launcherViewModel.blacklist.preferenceStore.all

    // When the holder is disabled, the list stays empty, so an empty hint list is still submitted.
    val recentAppSeItems = with(launcherViewModel.stateHolder) {
        (
            if (!isEnabled) emptyList()
            else {
                val mySerial = profileManager.ownSerial
                // Entries whose component name is missing or unparsable are dropped, and the
                // lookup cache is invalidated before every support check.
                SesameFrontend.getRecentApps(4).mapNotNull { it.componentName?.let { name -> ComponentName.unflattenFromString(name) } }.mapNotNull { idLookup.invalidateCache().isSupported(mySerial, it.packageName, it.className) }
            }
            )
    }

    val activeApps = recentAppSeItems.mapNotNull {
        val app: ColorItem = launcherViewModel.itemStore.getSlot(it, true) ?: return@mapNotNull null //check item exists
        if (itemBlacklist.contains(app)) return@mapNotNull null //test blacklist
        return@mapNotNull app
    }

    // Each remaining app becomes a hint with no highlight, keeping recent-apps order.
    viewModelScope.submitSuspending(activeApps.map { SearchHintItem(launcherViewModel.context, it, ShortcutHighlight.SE_HI_NONE, 1) })
}
