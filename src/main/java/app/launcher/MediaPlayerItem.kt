package app.launcher

import android.graphics.drawable.Drawable
import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.MediaSessionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dralalio.launcher.R
import dralalio.launcher.theming.ThemeController
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * The media that plays, on the home page: the session tracker's media item shown as its media row (MediaControlItem:
 * title, artist and artwork, the controls that go to the session's transport controls, a tap that opens the app),
 * in the home list's place for the player.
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
) : HomeItem(HomeItem.VIEW_TYPE_MEDIA_PLAYER, VIEW_ID, HomeItemKind.MEDIA_PLAYER, 0), ItemList2 {

    @JvmField
    val token = media.token

    @JvmField
    val controller: MediaController = media.controller

    @JvmField
    val control = MediaControlItem(
        media.item, this, null, home.context, home.mediaDependencies.notificationHost, themeSource, scope,
        home.mediaDependencies.sessionRepository
    )

    @JvmField
    val controllerCallback: MediaController.Callback = control.playbackCallback

    /** What the session plays, as the session tracker told last; other metadata shows in the player. */
    var metadata: MediaMetadata? = media.metadata
        set(value) {
            if (value != field) {
                field = value
                control.playbackCallback.onMetadataChanged(value)
            }
        }

    /** The artwork shown, once there is one (the metadata's icon or the art loaded for it). */
    val artwork: Drawable?
        get() = control.iconDrawable ?: control.placeholderIcon

    fun isLoadingArtwork(): Boolean = control.artworkJob?.isActive == true

    /** Has the next binding load the artwork, where the media has some to load. */
    fun loadArtwork() {
        control.updatePlaceholderState()
    }

    /** Shows the player again where the home page shows it. */
    fun update(animate: Boolean) {
        val position = indexOf(control)
        if (position >= 0) notifyItemChanged(position)
    }

    override fun indexOf(item: ListItem): Int =
        if (item === control && home.isActive) home.items.indexOf(this) else -1

    override fun notifyItemRangeChanged(position: Int, count: Int, payload: Any?) {
        container.itemList.notifyItemRangeChanged(position, count, payload)
    }

    override fun notifyItemChanged(position: Int) {
        container.itemList.notifyItemChanged(position)
    }

    override fun createView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(R.layout.home_media_player, parent, false)

    override fun bindView(view: View) {
        val holder = view.tag as? MediaViewHolder ?: MediaViewHolder(view).also { view.tag = it }
        control.bindHolder(holder)
        val playing = control.isPlaying == true
        holder.stateView.contentDescription =
            view.context.getString(if (playing) R.string.media_pause else R.string.media_play)
        val binder = home.mediaDependencies.launchBinder
        for (id in CONTROL_IDS) {
            view.requireViewById<View>(id).setOnClickListener {
                control.onClick(binder, holder, it)
                haptics.performTapHaptic(it)
            }
        }
        view.setOnClickListener { control.onClick(binder, holder, it) }
    }

    override fun areContentsTheSame(other: ListItem): Boolean = other === this

    private companion object {
        const val VIEW_ID = -3L
        val CONTROL_IDS = intArrayOf(R.id.action_skip_previous, R.id.action_play, R.id.action_skip_next)
    }
}
