package app.launcher

import android.graphics.drawable.Drawable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Loads a media row's artwork off the main thread (AlbumArtLoader: the notification's large icon, else the art the
 * metadata links to) and shows it in the row's views; media without artwork shows the default artwork.
 */
class ArtworkLoader(private val item: MediaControlItem, private val holder: MediaViewHolder) :
    suspend (CoroutineScope) -> Unit {
    constructor(item: MediaControlItem, holder: MediaViewHolder, continuation: Continuation<*>?) : this(item, holder)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val load = AlbumArtLoader(item.notificationHelper, item, null) as suspend CoroutineScope.() -> Drawable?
        val artwork = withContext(Dispatchers.IO, load)
        withContext(Dispatchers.Main) {
            item.placeholderIcon = artwork
            item.loadsArtworkAsync = false
            holder.setArtwork(artwork ?: item.getDefaultArtwork(holder.context), artwork != null)
        }
    }
}
