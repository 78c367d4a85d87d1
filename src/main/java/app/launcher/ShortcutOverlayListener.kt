package app.launcher

import android.net.Uri

interface ShortcutOverlayListener {
    suspend fun loadUri(uri: Uri)
}
