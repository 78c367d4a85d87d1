/*
 * Loads items from the holder's DefaultViewNode and passes them, with the node's mode and item and
 * the holder's drawable, to the tile adapter. A ServerConnectionException from either step instead
 * shows an error message with a no-connection icon and a retry action holding that exception.
 */
package app.launcher

import dralalio.launcher.R
import dralalio.launcher.util.exception.ServerConnectionException

class ConnectionErrorHandler(private val holder: TileHolder) {

    suspend operator fun invoke() {
        try {
            // Any view node other than a DefaultViewNode throws ClassCastException, which escapes
            // the catch.
            val items = (holder.viewNode as DefaultViewNode).loadItems()
            val node = holder.viewNode as DefaultViewNode
            holder.tileAdapter.loadTiles(
                node.mode,
                node.item,
                holder.drawable,
                items,
                ActionContext(3, holder)
            )
        } catch (e: ServerConnectionException) {
            // Offline: show a notice that offers a retry
            with(holder.tileAdapter) {
                val scope = coroutineScopeOf(holder.host as ActivityContext)
                tileBinder.context.showContextMenu(
                    ErrorMessage(
                        tileBinder.context.container,
                        getTileIcon(R.drawable.ic_ip_act_no_internet_connection),
                        RetryAction(
                            scope,
                            this,
                            e,
                            0
                        )
                    )
                )
            }
        }
    }
}
