/*
 * Triggers the wallpaper collection activity's wallpaper load from a coroutine.
 */
package app.launcher

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity

suspend fun WallpaperLoadCoroutine(owner: WallpaperCollectionActivity){
    owner.loadWallpapers()
}
