package app.launcher

import android.graphics.Bitmap
import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.MediaSessionManager
import android.media.session.PlaybackState
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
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
 * The media that plays, on the home page: its title, artist and artwork, kept up to date from its session, and its
 * controls (previous, play or pause, next), which go to the session's transport controls. The wallpaper palette it
 * is drawn in is followed while it shows.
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
    val controller: MediaController = media.controller

    /** Whether the session plays, as its playback state says (buffering leaves it as it was). */
    @JvmField
    var isPlaying = true

    @JvmField
    val controllerCallback = object : MediaController.Callback() {
        override fun onMetadataChanged(newMetadata: MediaMetadata?) {
            metadata = newMetadata
            artwork = null
            loadArtwork()
            update(false)
        }

        override fun onPlaybackStateChanged(state: PlaybackState?) {
            if (state != null && updatePlaybackState(state)) update(false)
        }
    }

    init {
        controller.playbackState?.let { updatePlaybackState(it) }
        controller.registerCallback(controllerCallback)
        themeSource.paletteState.observeForever(this)
        loadArtwork()
    }

    /** Takes the playing state from the session's playback state; true when it changed. */
    fun updatePlaybackState(state: PlaybackState): Boolean {
        if (state.state == PlaybackState.STATE_BUFFERING) return false
        val playing = state.state == PlaybackState.STATE_PLAYING
        if (playing == isPlaying) return false
        isPlaying = playing
        return true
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

    /** A control of the player was pressed: the session is told to play, pause or skip. */
    fun onControlClick(view: View) {
        val controls = controller.transportControls
        when (view.id) {
            R.id.action_play -> if (isPlaying) controls.pause() else controls.play()
            R.id.action_skip_next -> controls.skipToNext()
            R.id.action_skip_previous -> controls.skipToPrevious()
            else -> return
        }
        haptics.performTapHaptic(view)
    }

    override fun createView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(R.layout.home_media_player, parent, false)

    override fun bindView(view: View) {
        val current = metadata
        val title = view.requireViewById<TextView>(R.id.media_title)
        val titleText = current?.getText(MediaMetadata.METADATA_KEY_TITLE)
        if (title.text?.toString() != titleText?.toString()) {
            title.text = titleText
            title.isSelected = true
        }
        view.requireViewById<TextView>(R.id.media_artist).text = current?.getText(MediaMetadata.METADATA_KEY_ARTIST)
        view.requireViewById<ImageView>(R.id.media_artwork).setImageBitmap(artwork)
        val play = view.requireViewById<ImageButton>(R.id.action_play)
        play.setImageResource(if (isPlaying) android.R.drawable.ic_media_pause else android.R.drawable.ic_media_play)
        play.contentDescription = view.context.getString(if (isPlaying) R.string.media_pause else R.string.media_play)
        for (id in CONTROL_IDS) {
            view.requireViewById<View>(id).setOnClickListener { onControlClick(it) }
        }
    }

    override fun areContentsTheSame(other: ListItem): Boolean = other === this

    private companion object {
        const val VIEW_ID = -3L
        val CONTROL_IDS = intArrayOf(R.id.action_skip_previous, R.id.action_play, R.id.action_skip_next)
    }
}
