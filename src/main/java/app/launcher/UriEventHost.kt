package app.launcher

import android.net.Uri
import android.view.InputEvent

/** Owns the handler of the input events that open a uri. */
interface UriEventHost {
    val config: UriEventHandler
}

interface UriEventHandler {
    suspend fun handleEvent(uri: Uri, event: InputEvent)
}
