package app.launcher

import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.MediaSession

/**
 * A media session that plays: the app it belongs to, its token, what it plays, its controller, and the media item
 * the session tracker shows it as (with its app's media notification).
 */
class MediaInfo(
    @JvmField val source: PackageUser,
    @JvmField val token: MediaSession.Token,
    @JvmField val metadata: MediaMetadata?,
    @JvmField val controller: MediaController,
    @JvmField val item: MediaItemHost,
)
