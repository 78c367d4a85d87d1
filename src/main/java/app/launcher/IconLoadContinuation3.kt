/*
 * Binds the holder's item and config through the object held in its flags.
 */
package app.launcher

@Suppress("FunctionName")
private suspend fun _getIconLoadContinuation3(holder: AppOptionsFragment) {
    val visible = holder.flags
    val layout = holder.item
    val dataSize = holder.config
    visible.bindItem(layout, dataSize)
}
