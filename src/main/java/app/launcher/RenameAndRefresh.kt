/*
 * Renames the details for the package and class, then dismisses the sheet once that call returns.
 */
package app.launcher

suspend fun DetailsRenamer.renameAndRefresh(
    pkgName: String,
    clsName: String,
    callback: SimpleDialogSheet
) {
    DetailsRenamer.renameDetails(this, pkgName, clsName)
    callback.dismiss()
}
