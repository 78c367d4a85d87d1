package app.launcher

suspend fun DetailsRenamer.renameAndRefresh(
    pkgName: String?,
    clsName: String?,
    callback: SimpleDialogSheet
) {
    renameDetails(pkgName, clsName)
    callback.dismiss()
}
