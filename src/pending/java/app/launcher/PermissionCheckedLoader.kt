package app.launcher

import dralalio.launcher.shortcut.NougatShortcutOpException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs a launcher item load only after obtaining a required permission.
 *
 * @param permissionHandler Flow runner that performs the permission flow, returns
 * whether the caller may continue, and then loads the item.
 * @param item Launcher item to load when permission is granted.
 */
internal suspend fun permissionCheckedLoader(
    permissionHandler: FlowRunner,
    item: LauncherItem
) {
    val permissionGranted =
        withContext(Dispatchers.IO) {
            permissionHandler.requestPermission(item)
        }
    if (!permissionGranted) {
        return
    }

    try {
        // The item must be a ShortcutItem; any other type fails the cast and is not caught here.
        permissionHandler.launchItem(item as ShortcutItem, false)
    } catch (nougatShortcutOpException: NougatShortcutOpException) {
        // Only this exception is logged and swallowed, so the caller sees normal completion.
        ExceptionLogger.logException(nougatShortcutOpException)
    }
}
