package app.launcher

/** Told when the media session that plays changed. */
interface MediaSessionListener {
    fun onMediaChanged(media: MediaInfo)
}
