/*
 * Coroutine block that handles a tap on a media session item. It acts only when the shortcut
 * source's suspend check passes. It first offers the click to the session's notification helper,
 * then tries the session activity intent, and finally starts the app's launcher activity.
 */
package app.launcher

import android.app.PendingIntent
import android.content.Intent
import android.view.View
import kotlinx.coroutines.CoroutineScope

class MediaSessionLaunchContinuation(
    private val shortcutService: ShortcutService,
    private val context: PackageUser,
    private val mediaSession: MediaControlItem,
    private val item: Host,
    private val iconView: View
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (shortcutService.source.suspendCheck()) {
            // A true result means the helper handled the click, so nothing else is launched.
            if (!mediaSession.notificationHelper.clickContent(
                    item,
                    iconView
                )
            ) {
                // sessionActivity may be null, and a CanceledException is swallowed; either way
                // control falls through to the launcher intent below.
                mediaSession.controller.sessionActivity?.run {
                    try {
                        if (BuildFlags.atLeastM) {
                            ExtenderCompat.sendWithOptions(this, mediaSession.context, null, LaunchOptions.forView(mediaSession.context, iconView))
                        } else {
                            send()
                        }
                        // Returning here skips the fallback once the intent has been sent.
                        return
                    } catch (ignored: PendingIntent.CanceledException) {
                    }
                }

                // Fall back to the launcher activity of the session's app
                val launchIntent = Intent(Intent.ACTION_MAIN)
                    .addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(mediaSession.controller.packageName)
                ActivityLauncher.start(mediaSession.context, launchIntent, iconView)
            }
        }
    }
}
