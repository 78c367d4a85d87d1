package app.launcher

import common.CollectionHandler
import dralalio.launcher.theming.wallpapers.WallpaperCollectionManifest
import dralalio.launcher.util.exception.ServerUnreachableException

/**
 * Stand-in for the maker's wallpaper collection server, which cannot be reached from here: loading the collections
 * fails as an unreachable server does (the collection screen then offers to retry).
 */
class UnreachableWallpaperBackend : CollectionHandler {
    override fun getManifest(): WallpaperCollectionManifest =
        throw ServerUnreachableException("the wallpaper server cannot be reached", null)
}
