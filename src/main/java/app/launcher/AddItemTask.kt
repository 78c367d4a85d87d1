package app.launcher

import common.SuspendTask
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * An item was put into a folder from the sheet ([holder]): the folder's icon, which previews its items, is made anew.
 * (Where the folder's items are stored is not part of this tree yet; the sheet's folder entry holds them.)
 */
class AddItemTask(
    @JvmField val holder: SourceHolder,
    @JvmField val folder: LauncherItem,
) : SuspendTask() {
    constructor(holder: SourceHolder, folder: LauncherItem, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
        this(holder, folder)

    override suspend fun run(scope: CoroutineScope) {
        folder.iconDrawable = null
        folder.badgedIconDrawable = null
        folder.loadBadgedIcon(folder.appContext)
    }
}
