/*
 * Reloads the dialog's sheet source, then prepares the contacts repository with the item, text and
 * controller.
 */
package app.launcher

suspend fun SetupViewCoroutine(
    owner: SimpleDialogSheet,
    tag: ContactsRepository,
    onViewWallpaperClick: LauncherItem,
    onDownloadClick: String,
    cancelText: ScreenStackController
) {

    (owner.sheetSource as SheetSource).reload()
    tag.prepare(onViewWallpaperClick, onDownloadClick, cancelText)
}
