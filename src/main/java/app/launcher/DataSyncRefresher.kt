/*
 * Loads a preview from the holder's item store on the IO dispatcher, saves it as the holder's
 * selected item, then applies it when it is non-null.
 */
package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DataSyncRefresher(
    private val holder: LookSettingsScreen
) {
    suspend fun refresh() {
        val dao = holder.itemStore

        val dataSyncWorker = withContext(Dispatchers.IO) {
            loadPreview(dao)
        }
        holder.selectedItem = dataSyncWorker

        // Apply the loaded preview, if there is one.
        holder.selectedItem?.let { dataSync ->
            holder.coroutineScope.launch {
                applyPreview(holder, dataSync)
            }
        }
    }
}
