/*
 * Waits until the network monitor is ready, then one more second, before loading wallpapers.
 */
package app.launcher

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity
import kotlinx.coroutines.delay

suspend fun DelayedWallpaperCoroutine(owner: WallpaperCollectionActivity){
    val tag = owner.stateHolder.value as WallpaperState
    (tag as ConnectivityNetworkMonitor).awaitReady()
    delay(1000L)
    owner.loadWallpapers()
}
