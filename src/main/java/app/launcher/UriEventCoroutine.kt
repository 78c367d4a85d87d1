/*
 * Passes the URI and its input event to the owner's config.
 */
package app.launcher

import android.net.Uri
import android.view.InputEvent

suspend fun handleUriEvent(
    owner: UriEventHost,
    uri: Uri,
    event: InputEvent
) {
    owner.config.handleEvent(uri, event)
}
