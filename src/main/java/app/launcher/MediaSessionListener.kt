package app.launcher

/** Told when the media session shown as the media item changed (null: none is). */
interface MediaSessionListener {
    fun onMediaChanged(media: MediaInfo?)
}
