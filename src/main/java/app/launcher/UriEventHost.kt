package app.launcher

import android.net.Uri
import android.view.InputEvent

/** Holds the handler of a uri's input events. */
interface UriEventHost {
    val config: UriEventHandler
}

interface UriEventHandler {
    suspend fun handleEvent(uri: Uri, event: InputEvent)
}
