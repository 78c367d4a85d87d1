/*
 * Waits two seconds, then releases the sound pool; null soundEffects or soundPool skips release.
 */
package app.launcher

import kotlinx.coroutines.delay

suspend fun ConnectionReleaseCoroutine(holder: LauncherScreen) {
    delay(2000)
    holder.soundEffects?.soundPool?.release()
}
