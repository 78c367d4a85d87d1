package app.launcher

import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.MediaSession

/** A media session that plays: the app it belongs to, its token, what it plays and its controller. */
class MediaInfo(
    @JvmField val source: PackageUser,
    @JvmField val token: MediaSession.Token,
    @JvmField val metadata: MediaMetadata?,
    @JvmField val controller: MediaController,
)
