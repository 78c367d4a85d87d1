package app.launcher

import android.graphics.Bitmap
import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.MediaSessionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import dralalio.launcher.R
import dralalio.launcher.theming.ThemeController
import dralalio.launcher.theming.WallpaperColorPalette
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The media that plays, on the home page: its title, artist and artwork, kept up to date from its session. The
 * wallpaper palette it is drawn in is followed while it shows.
 */
class MediaPlayerItem(
    @JvmField val media: MediaInfo,
    @JvmField val home: HomeScreen,
    @JvmField val container: AssistantConfig,
    @JvmField val sessionManager: MediaSessionManager?,
    @JvmField val artworkLoader: CoroutineDispatcher,
    @JvmField val themeSource: ThemeController,
    @JvmField val haptics: HapticFeedbackManager,
    @JvmField val scope: CoroutineScope,
) : HomeItem(HomeItem.VIEW_TYPE_MEDIA_PLAYER, VIEW_ID, HomeItemKind.MEDIA_PLAYER, 0), Observer<WallpaperColorPalette> {

    @JvmField
    val token = media.token

    @JvmField
    var metadata: MediaMetadata? = media.metadata

    @JvmField
    var artwork: Bitmap? = null

    private var artworkJob: Job? = null

    @JvmField
    val controller = MediaController(home.context, token)

    @JvmField
    val controllerCallback = object : MediaController.Callback() {
        override fun onMetadataChanged(newMetadata: MediaMetadata?) {
            metadata = newMetadata
            artwork = null
            loadArtwork()
            update(false)
        }
    }

    init {
        controller.registerCallback(controllerCallback)
        themeSource.paletteState.observeForever(this)
        loadArtwork()
    }

    fun isLoadingArtwork(): Boolean = artworkJob?.isActive == true

    /** Takes the artwork out of the metadata off the main thread; the player shows it once it is there. */
    fun loadArtwork() {
        val current = metadata ?: return
        artworkJob = scope.launch {
            val bitmap = withContext(artworkLoader) {
                current.getBitmap(MediaMetadata.METADATA_KEY_ART) ?: current.getBitmap(MediaMetadata.METADATA_KEY_ALBUM_ART)
            }
            if (bitmap != null && metadata === current) {
                artwork = bitmap
                update(false)
            }
        }
    }

    /** Shows the player again where the home page shows it. */
    fun update(animate: Boolean) {
        if (!home.isActive) return
        val position = home.items.indexOf(this)
        if (position >= 0) container.itemList.notifyItemChanged(position)
    }

    override fun onChanged(value: WallpaperColorPalette) {
        update(false)
    }

    override fun createView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(R.layout.home_tile_secondary_text, parent, false)

    override fun bindView(view: View) {
        val current = metadata
        view.requireViewById<TextView>(R.id.header_text_view).text = current?.getText(MediaMetadata.METADATA_KEY_TITLE)
        view.requireViewById<TextView>(R.id.content_text_view).text = current?.getText(MediaMetadata.METADATA_KEY_ARTIST)
        view.requireViewById<ImageView>(R.id.icon_image_view).setImageBitmap(artwork)
    }

    override fun areContentsTheSame(other: ListItem): Boolean = other === this

    private companion object {
        const val VIEW_ID = -3L
    }
}
