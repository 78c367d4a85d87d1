package app.launcher

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Renames an item (the rename dialog's submit): the new label is stored in the item's row (App or Shortcut table);
 * an empty text restores [originalLabel]. The dialog closes when it is stored.
 */
class StoreUpdateTask(
    private val store: PackageStore,
    private val text: String,
    private val originalLabel: String?,
    private val dialog: HelpLauncher,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val item = store.config
        val label = text.ifEmpty { originalLabel ?: item.title }
        val table = if (item is ContextProvider2) "Shortcut" else "App"
        withContext(Dispatchers.IO) {
            val values = ContentValues().apply {
                put("label", label)
                put("normalized_label", label.lowercase())
            }
            store.database.getWritableDatabase()
                .update(table, SQLiteDatabase.CONFLICT_NONE, values, "id = ?", arrayOf<Any>(item.itemKey.id))
        }
        dialog.dismiss()
    }
}
