/*
 * Hands the URI to the owner's shortcut overlay listener and suspends until it returns.
 */
package app.launcher

import android.net.Uri

suspend fun loadUri(owner: UriOwner, uri: Uri) {
    owner.shortcutOverlayListener.loadUri(uri)
}
